/*
 * Cancels a search: empties the query, makes the field unfocusable and reruns filterFriends on the
 * empty text. The close listener restores focusability.
 */
package com.rd.ui.online;

import android.view.View;

class SearchFriendsCancelClickListener implements View.OnClickListener {
    final SearchFriendsActivity activity;

    SearchFriendsCancelClickListener(SearchFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mEtSearch.setText("");
        activity.mEtSearch.setFocusable(false);
        activity.mEtSearch.setFocusableInTouchMode(false);
        activity.filterFriends();
    }
}
