/*
 * Handles the result of a delete-friend request for FriInfoActivity, following the same path as
 * the add callback. On success it sets the friend state to 3, updates the button and removes the
 * locally stored record for this friend id. It refreshes the IM user-info cache with the name
 * suffixed as a stranger and raises the contacts-reload flag. Both outcomes dismiss the loading
 * dialog when present.
 */
package com.rd.ui.online;

import android.net.Uri;

import com.rd.greendao.FriendData;
import com.rd.greendao.FriendDataDao;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.DeleteFriendRequest;
import com.rd.config.AppConfig;
import com.rd.util.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/** 好友删除提交请求回调 */
class FriendDeleteCallback implements DeleteFriendRequest.DeleteFriendListener {
    final FriInfoActivity activity;

    FriendDeleteCallback(FriInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(ErrorResult error) {
        activity.friendState = 3;
        activity.setButtonState(activity.friendState);
        // Only the first row matching the friend id is deleted; when the query finds none, the
        // local store is left unchanged.
        List<FriendData> list = activity.friendDataDao.queryBuilder().where(FriendDataDao.Properties.Friend_id.eq(activity.friendUuid)).list();
        if (list != null && list.size() > 0)
            activity.friendDataDao.delete(list.get(0));
        ToastUtils.showShortToast(activity.context, "删除好友成功");
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(activity.friendUuid, activity.friendData.getFriend_name() + "(陌生人)", Uri.parse(activity.app.buildUrlWithTimestamp(activity.friendUuid))));
        }
        AppConfig.reloadContacts = true;
        if (activity.loadingDialog != null) activity.loadingDialog.dismiss();
    }
}
