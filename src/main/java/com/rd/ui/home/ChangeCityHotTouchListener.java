/*
 * Hides the activity's overlay on any touch and returns false, so the touched view still handles
 * the event as usual.
 */
package com.rd.ui.home;

import android.view.MotionEvent;
import android.view.View;

class ChangeCityHotTouchListener implements View.OnTouchListener {
    
    final ChangeCityActivity activity;
    
    ChangeCityHotTouchListener(ChangeCityActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.hideOverlay();
        return false;
    }
}
