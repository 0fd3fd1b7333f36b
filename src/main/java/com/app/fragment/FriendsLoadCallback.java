/*
 * Applies a loaded friends list to OnlineContactFragment. The local friend table is emptied, the
 * in-memory list and its adapter are replaced with the response, and each friend is written back
 * to the table. A failure changes nothing.
 */
package com.app.fragment;

import com.rd.netdata.result.ImFriendsResult;
import com.rd.request.ImFriendsRequest;

class FriendsLoadCallback implements ImFriendsRequest.ImFriendsListener {
    final OnlineContactFragment fragment;

    FriendsLoadCallback(OnlineContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(ImFriendsResult result) {
        // The table is cleared before the data check, so an empty or null response leaves both the
        // table and the displayed list empty.
        fragment.friendDao.deleteAll();
        if (result.getData() != null && result.getData().size() > 0) {
            fragment.friends.clear();
            fragment.friends.addAll(result.getData());
            fragment.friendsAdapter.notifyDataSetChanged();
            for (int i = 0; i < result.getData().size(); i++) {
                fragment.friendDao.insertOrReplace(result.getData().get(i));
            }
        } else {
            fragment.friends.clear();
            fragment.friendsAdapter.notifyDataSetChanged();
        }
    }
}
