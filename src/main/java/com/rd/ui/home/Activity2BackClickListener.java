/*
 * Routes a click on the attached view to StoreDetailActivity2's back-press handling, so it acts
 * like the system back key.
 */
package com.rd.ui.home;

import android.view.View;

class Activity2BackClickListener implements View.OnClickListener {
    final StoreDetailActivity2 activity;

    Activity2BackClickListener(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
