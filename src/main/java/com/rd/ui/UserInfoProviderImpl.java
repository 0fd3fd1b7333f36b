/*
 * Resolves a Rong IM user id to display info by checking the signed-in member first, then the
 * local greenDAO friend table, then BaseActivity.findImFriend. Missing names become "未知用户"
 * (unknown user), and avatars use timestamped picture URLs. An id found in none of these yields
 * null.
 */
package com.rd.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.rd.greendao.FriendData;
import com.rd.netdata.bean.ImFriendsAddData;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

class UserInfoProviderImpl implements RongIM.UserInfoProvider {
    final BaseActivity activity;

    UserInfoProviderImpl(BaseActivity activity) {
        this.activity = activity;
    }

    @Override //io.rong.imkit.RongIM$UserInfoProvider
    public UserInfo getUserInfo(String s) {
        List<FriendData> friendDataList;
        // activity.member must already be loaded, since its uuid is read before any lookup.
        if (s.equals(activity.member.getUuid())) {
            return new UserInfo("" + activity.member.getUuid(), TextUtils.isEmpty(activity.member.getName()) ? "未知用户" : activity.member.getName(), Uri.parse(activity.app.buildUrlWithTimestamp(activity.member.getUuid())));
        } else {
            RdApplication application = activity.app;
            // Loads all friends and scans them in order; the first entry whose friend id equals s
            // wins.
            friendDataList = RdApplication.getDaoSession(activity.context).getFriendDataDao().loadAll();
            if (friendDataList != null && friendDataList.size() > 0) {
                for (FriendData friendData : friendDataList) {
                    if (friendData.getFriend_id().equals(s)) {
                        String fname = TextUtils.isEmpty(friendData.getFriend_name()) ? "未知用户" : friendData.getFriend_name();
                        return new UserInfo("" + friendData.getFriend_id(), fname, Uri.parse(activity.app.buildUrlWithTimestamp(friendData.getFriend_id())));
                    }
                }
            }
            ImFriendsAddData imFriendsAddData = activity.findImFriend(s);
            if (imFriendsAddData != null) {
                String fname = TextUtils.isEmpty(imFriendsAddData.getName()) ? "未知用户" : imFriendsAddData.getName();
                // Users known only through findImFriend get "(陌生人)" (stranger) appended to their
                // name.
                return new UserInfo(imFriendsAddData.getUuid(), fname + "(陌生人)", Uri.parse(activity.app.buildUrlWithTimestamp(imFriendsAddData.getUuid())));
            } else {
                return null;
            }
        }
    }
}
