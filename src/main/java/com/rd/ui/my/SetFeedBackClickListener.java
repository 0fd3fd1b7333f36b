/*
 * Opens the feedback screen only for a logged-in user. Otherwise it calls the settings activity's
 * navigateToLogin and does not start the feedback screen.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class SetFeedBackClickListener implements View.OnClickListener {
    private final SetActivity activity;

    SetFeedBackClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.app.isLoggedIn()) {
            Intent intent = new Intent(activity, FeedBackActivity.class);
            activity.startActivity(intent);
        } else {
            activity.navigateToLogin();
        }
    }
}
