/*
 * Empties the search field; any text watcher attached to it then reacts to the change.
 */
package com.rd.ui.online;

import android.view.View;

class SearchFriendsClearTextListener implements View.OnClickListener {
    final SearchFriendsActivity activity;

    SearchFriendsClearTextListener(SearchFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mEtSearch.setText("");
    }
}
