/*
 * Closes the search: hides the soft keyboard, empties the displayed friends list, makes the field
 * focusable again and redraws.
 */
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
        // The soft keyboard is hidden only while the input method is
        // active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        // Only friends is cleared; the loaded list in filteredFriends stays, so typing again
        // refilters without reloading.
        activity.friends.clear();
        activity.mEtSearch.setFocusable(true);
        activity.mEtSearch.setFocusableInTouchMode(true);
        activity.friendsAdapter.notifyDataSetChanged();
    }
}
