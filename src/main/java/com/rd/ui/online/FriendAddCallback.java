/*
 * Handles the result of an add-friend request for FriInfoActivity. On success it sets the friend
 * state to 2 and updates the button, saves the friend record locally, and refreshes the IM
 * user-info cache with the friend's name and a timestamped avatar URL. It also raises the global
 * contacts-reload flag. Both outcomes dismiss the loading dialog when one exists.
 */
package com.rd.ui.online;

import android.net.Uri;

import com.rd.netdata.result.ErrorResult;
import com.rd.request.InsertFriendRequest;
import com.rd.config.AppConfig;
import com.rd.util.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/** 好友添加提交请求回调 */
class FriendAddCallback implements InsertFriendRequest.Callback {
    final FriInfoActivity activity;

    FriendAddCallback(FriInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(ErrorResult error) {
        activity.friendState = 2;
        activity.setButtonState(activity.friendState);
        activity.friendDataDao.insertOrReplace(activity.friendData);
        ToastUtils.showShortToast(activity.context, "添加好友成功");
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(activity.friendUuid, activity.friendData.getFriend_name(), Uri.parse(activity.app.buildUrlWithTimestamp(activity.friendUuid))));
        }
        AppConfig.reloadContacts = true;
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
    }
}
