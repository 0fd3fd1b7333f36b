/*
 * A touch listener that keeps a MallFragment reference but never reads it. It returns false, so it
 * never consumes the touch and the view's own handling goes on.
 */
package com.app.fragment;

import android.view.MotionEvent;
import android.view.View;

class MallNoOpTouchListener implements View.OnTouchListener {
    final MallFragment mallFragment;

    MallNoOpTouchListener(MallFragment mallFragment) {
        this.mallFragment = mallFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
