/*
 * The search button creates the group from the chosen friends only in group mode; otherwise a tap
 * does nothing.
 */
package com.rd.ui.online;

import android.view.View;

class SearchFriendsSearchClickListener implements View.OnClickListener {
    final SearchFriendsActivity activity;

    SearchFriendsSearchClickListener(SearchFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isGroupMode) {
            activity.createGroup();
        }
    }
}
