/*
 * Records the wheel's current item in dialog.selectedIndex on each change, reading getCurrentItem
 * rather than newValue, so the confirm listener reports the latest position.
 */
package com.rd.views;

import com.rd.widget.wheel.views.OnWheelChangedListener;
import com.rd.widget.wheel.views.WheelView;

class WheelImgStrSelectedListener implements OnWheelChangedListener{

    final WheelImgStrDialog dialog;

    WheelImgStrSelectedListener(WheelImgStrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        dialog.selectedIndex = wheel.getCurrentItem();
        String selectedText = (String) dialog.adapter.getItem(dialog.selectedIndex);
    }
}
