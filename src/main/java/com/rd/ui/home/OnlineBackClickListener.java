/*
 * Closes the online screen on click by finishing the held OnlineActivity.
 */
package com.rd.ui.home;

import android.view.View;

class OnlineBackClickListener implements View.OnClickListener {
    final OnlineActivity activity;

    OnlineBackClickListener(OnlineActivity activity){this.activity = activity;}
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
