/*
 * Expands or collapses the group list in OnlineContactFragment. The group icon's selected state
 * records whether the list is open, and each click flips the icon state and the list visibility
 * together.
 */
package com.app.fragment;

import android.view.View;

class OnlineGroupToggleListener implements View.OnClickListener {
    final OnlineContactFragment fragment;

    OnlineGroupToggleListener(OnlineContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mIvGroup.isSelected()) {
            fragment.mIvGroup.setSelected(false);
            fragment.mLvGroup.setVisibility(View.GONE);
        } else {
            fragment.mIvGroup.setSelected(true);
            fragment.mLvGroup.setVisibility(View.VISIBLE);
        }
    }
}
