/*
 * Closes StoreDetailActivity2's screen the same way the system back key does, by calling its
 * onBackPressed.
 */
package com.rd.ui.home;

import android.view.View;

class ToolbarBackClickListener implements View.OnClickListener {
    final StoreDetailActivity2 activity;

    ToolbarBackClickListener(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
