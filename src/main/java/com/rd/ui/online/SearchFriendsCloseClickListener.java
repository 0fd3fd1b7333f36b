package com.rd.ui.online;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SearchFriendsCloseClickListener implements View.OnClickListener {
    final SearchFriendsActivity activity;

    SearchFriendsCloseClickListener(SearchFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips rather than hides, so it is only called while the input method is
        // active.
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Empties only the shown results. filteredFriends keeps the loaded list for the next
        // search.
        activity.friends.clear();
        activity.mEtSearch.setFocusable(true);
        activity.mEtSearch.setFocusableInTouchMode(true);
        activity.friendsAdapter.notifyDataSetChanged();
    }
}
