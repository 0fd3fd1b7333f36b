/*
 * Hides the overlay whenever the bound view is touched; returning false leaves the touch
 * unconsumed, so the view still handles it.
 */
package com.rd.ui.home;

import android.view.MotionEvent;
import android.view.View;

class ChangeCityTouchListener implements View.OnTouchListener {

    final ChangeCityActivity activity;

    ChangeCityTouchListener(ChangeCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.hideOverlay();
        return false;
    }

}
