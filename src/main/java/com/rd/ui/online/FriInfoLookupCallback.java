/*
 * Handles a friend lookup: the first returned entry's type is parsed into userType before loadData
 * runs, so the loading step sees that type.
 */
package com.rd.ui.online;

import com.rd.util.NumberUtils;
import com.rd.util.ToastUtils;
import com.rd.netdata.bean.ImFriendsAddData;
import com.rd.netdata.result.ImFriendsAddResult;
import com.rd.request.FriendSearchRequest;

import java.util.List;

class FriInfoLookupCallback implements FriendSearchRequest.FriendSearchCallback {
    final FriInfoActivity activity;

    FriInfoLookupCallback(FriInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImFriendsAddResult result) {
        List<ImFriendsAddData> friendsAddDatas = result.getData();
        // A null or empty list, or a null first entry, shows a "no such person" toast instead and
        // leaves userType unchanged. A failure does nothing.
        if (friendsAddDatas != null && friendsAddDatas.size() > 0 && friendsAddDatas.get(0) != null) {
            activity.userType = NumberUtils.parseInt(friendsAddDatas.get(0).getType());
            activity.loadData();
        } else {
            ToastUtils.showShortToast(activity.context, "查无此人");
        }
    }

    @Override
    public void onFailure() {

    }
}
