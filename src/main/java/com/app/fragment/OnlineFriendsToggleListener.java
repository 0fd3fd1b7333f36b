/*
 * Expands or collapses the friends list in OnlineContactFragment. The friend icon's selected state
 * records whether the list is open, and each click flips the icon state and the list visibility
 * together.
 */
package com.app.fragment;

import android.view.View;

class OnlineFriendsToggleListener implements View.OnClickListener {
    final OnlineContactFragment fragment;

    OnlineFriendsToggleListener(OnlineContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mIvFriend.isSelected()) {
            fragment.mIvFriend.setSelected(false);
            fragment.mLvFriend.setVisibility(View.GONE);
        } else {
            fragment.mIvFriend.setSelected(true);
            fragment.mLvFriend.setVisibility(View.VISIBLE);
        }
    }
}
