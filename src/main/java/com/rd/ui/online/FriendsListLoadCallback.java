/*
 * Applies one page of friend search results to FriendsListActivity. pageNo is an item offset that
 * the refresh listener sets before each search. Offset 0 replaces the list, while later offsets
 * append to it. Every outcome updates the empty view and ends the pull-to-refresh animation.
 */
package com.rd.ui.online;

class FriendsListLoadCallback implements com.rd.request.FriendSearchRequest.FriendSearchCallback {
    final com.rd.ui.online.FriendsListActivity activity;

    FriendsListLoadCallback(com.rd.ui.online.FriendsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        // A failed later page rolls the offset back by one page, so the next pull-up requests the
        // same page again; with pageSize 10, an offset of 20 returns to 10.
        if (activity.pageNo > 0) {
            activity.pageNo -= com.rd.config.AppConfig.pageSize;
        }
        activity.emptyView.setHasData(activity.friends.size() > 0);
        activity.ptrHelper.refreshComplete();
    }

    @Override
    public void onSuccess(com.rd.netdata.result.ImFriendsAddResult result) {
        if (result.getData() != null && result.getData().size() > 0) {
            // The list is cleared only when loading from offset 0; later pages append, and an
            // empty later page leaves it untouched.
            if (activity.pageNo == 0) activity.friends.clear();
            activity.friends.addAll(result.getData());
            activity.adapter.notifyDataSetChanged();
            activity.ptrHelper.refreshHasMore(true);
        } else {
            if (activity.pageNo == 0) {
                activity.friends.clear();
                activity.adapter.notifyDataSetChanged();
            }
            activity.ptrHelper.refreshHasMore(false);
        }
        activity.emptyView.setHasData(activity.friends.size() > 0);
        activity.ptrHelper.refreshComplete();
    }
}
