/*
 * Filters friends live as the query changes, updating the delete icon and the empty view to match.
 */
package com.rd.ui.online;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchFriendsTextWatcher implements TextWatcher {
    final SearchFriendsActivity activity;

    SearchFriendsTextWatcher(SearchFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The delete icon is made INVISIBLE rather than GONE for empty text, so it keeps its space
        // and the layout does not shift.
        if (TextUtils.isEmpty(s.toString())) {
            activity.mIvDelete.setVisibility(View.INVISIBLE);
        } else {
            activity.mIvDelete.setVisibility(View.VISIBLE);
        }
        activity.friends.clear();
        for (int i = 0; i < activity.filteredFriends.size(); i++) {
            // Case-sensitive substring match on each friend name from the full list, e.g. "an"
            // keeps "Dan" but not "DAN"; an empty query keeps everyone.
            if (activity.filteredFriends.get(i).getFriend_name().contains(s.toString())) {
                activity.friends.add(activity.filteredFriends.get(i));
            }
        }
        // Group members are marked again after every refill, since friends now holds a new set of
        // entries.
        activity.selectGroupMembers();
        if (activity.friends.size() > 0) {
            activity.emptyView.setHasData(true);
        } else {
            activity.emptyView.setHasData(false);
        }
        activity.friendsAdapter.notifyDataSetChanged();
    }
}
