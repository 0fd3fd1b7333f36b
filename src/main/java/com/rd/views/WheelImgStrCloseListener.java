/*
 * Dismisses the WheelImgStrDialog without calling its selectListener.
 */
package com.rd.views;

import android.view.View;

class WheelImgStrCloseListener implements View.OnClickListener {

    final WheelImgStrDialog dialog;

    WheelImgStrCloseListener(WheelImgStrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
