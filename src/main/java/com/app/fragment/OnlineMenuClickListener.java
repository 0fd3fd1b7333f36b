/*
 * Forwards a click to OnlineFragment's showPopupMenu, passing the clicked view as its argument.
 */
package com.app.fragment;

import android.view.View;

class OnlineMenuClickListener implements View.OnClickListener {
    final OnlineFragment fragment;

    OnlineMenuClickListener(OnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showPopupMenu(v);
    }
}
