/*
 * Turns pull gestures into paged friend searches. Pulling down resets the offset to 0, pulling up
 * advances it by AppConfig.pageSize, and both then call searchFriends on the activity.
 */
package com.rd.ui.online;

import com.rd.config.AppConfig;

class FriendsListRefreshListener implements in.srain.cube.views.ptr.Refresh.SetRefreshHandler2 {
    final com.rd.ui.online.FriendsListActivity activity;

    FriendsListRefreshListener(com.rd.ui.online.FriendsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDown() {
        activity.pageNo = 0;
        activity.searchFriends();
    }

    @Override
    public void onPullUp() {
        activity.pageNo =  activity.pageNo + AppConfig.pageSize;
        activity.searchFriends();
    }
}
