/*
 * Shows the activity's popup menu, anchored to the clicked view.
 */
package com.rd.ui.home;

import android.view.View;

class OnlineMenuClickListener implements View.OnClickListener {
    final OnlineActivity activity;

    OnlineMenuClickListener(OnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopupMenu(v);
    }
}
