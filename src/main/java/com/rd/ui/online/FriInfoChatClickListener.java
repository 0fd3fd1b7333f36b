/*
 * Drives the profile screen's main button: when mBtnRed is visible the contact is treated as a
 * friend and a private chat opens, otherwise a friend request goes through addFriend.
 */
package com.rd.ui.online;

import android.view.View;

import com.rd.util.ToastUtils;

import io.rong.imkit.RongIM;

class FriInfoChatClickListener implements View.OnClickListener {
    final FriInfoActivity activity;

    FriInfoChatClickListener(FriInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mBtnRed.getVisibility() == View.VISIBLE) {
            // A chat needs staff or member details to have loaded; with neither, a toast says no
            // friend was found.
            if (activity.staffData == null && activity.memberData == null) {
                ToastUtils.showShortToast(activity.context, "没有找到好友哦");
            } else {
                if (RongIM.getInstance() != null)
                    RongIM.getInstance().startPrivateChat(activity.context, activity.friendUuid, null);
            }
        } else {
            activity.addFriend();
        }
    }
}
