/*
 * Passes touch events from MainActivity to a GestureDetector created for HomePageFragment and
 * returns whether the detector handled them.
 */
package com.app.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.rd.ui.home.MainActivity;

class TouchEventListener implements MainActivity.TouchListener {
    final HomePageFragment fragment;
    final GestureDetector detector;

    TouchEventListener(HomePageFragment fragment, GestureDetector detector) {
        this.fragment = fragment;
        this.detector = detector;
    }

    @Override
    public boolean handleTouch(MotionEvent event) {
        // The return value is the detector's own, so MainActivity can tell whether the gesture was
        // used.
        return detector.onTouchEvent(event);
    }
}
