/*
 * Closes the prize wheel screen when its close control is clicked, by finishing CircleActivity.
 */
package com.rd.ui.home;

import android.view.View;

class CircleCloseClickListener implements View.OnClickListener {
    final CircleActivity activity;

    CircleCloseClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
