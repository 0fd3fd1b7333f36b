/*
 * Listens for scrolling on the dialog's wheel. The start callback does nothing, and the finish
 * callback looks up the adapter item at the wheel's current index.
 */
package com.rd.views;

import com.rd.widget.wheel.views.OnWheelScrollListener;
import com.rd.widget.wheel.views.WheelView;

class WheelImgStrScrollListener implements OnWheelScrollListener{

    final WheelImgStrDialog dialog;

    WheelImgStrScrollListener(WheelImgStrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // The cast throws ClassCastException if the adapter item is not a String.
        String selectedText = (String) dialog.adapter.getItem(wheel.getCurrentItem());
    }
}
