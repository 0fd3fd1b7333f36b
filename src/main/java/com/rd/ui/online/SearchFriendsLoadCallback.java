/*
 * Loads all friends into filteredFriends, the full list, clears every select flag, copies them
 * into the displayed list, then marks existing group members and redraws.
 */
package com.rd.ui.online;

import com.rd.netdata.result.ImFriendsResult;
import com.rd.request.ImFriendsRequest;

class SearchFriendsLoadCallback implements ImFriendsRequest.ImFriendsListener {
    final SearchFriendsActivity activity;

    SearchFriendsLoadCallback(SearchFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImFriendsResult result) {
        if (result.getData() != null && result.getData().size() > 0) {
            activity.filteredFriends.clear();
            activity.filteredFriends.addAll(result.getData());
            // Flags are reset before selectGroupMembers so that only its marks remain. A null or
            // empty result changes nothing, and a failure is ignored.
            for (int i = 0; i < activity.filteredFriends.size(); i++) {
                activity.filteredFriends.get(i).setSelect(false);
            }
            activity.friends.clear();
            activity.friends.addAll(activity.filteredFriends);
            activity.selectGroupMembers();
            activity.friendsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure() {

    }
}
