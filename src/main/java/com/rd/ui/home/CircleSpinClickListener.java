/*
 * Starts the wheel spin toward selectedIndex on the first click only; firstRun is cleared
 * afterwards, so later clicks do nothing.
 */
package com.rd.ui.home;

import android.view.View;

class CircleSpinClickListener implements View.OnClickListener {
    final CircleActivity activity;

    CircleSpinClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.firstRun) {
            activity.spin(activity.selectedIndex);
            activity.firstRun = false;
        }
    }

}
