/*
 * Passes selectedIndex, kept current by WheelImgStrSelectedListener, to the dialog's
 * selectListener when one is set, then dismisses either way.
 */
package com.rd.views;

import android.view.View;

class WheelImgStrConfirmListener implements View.OnClickListener{
    final WheelImgStrDialog dialog;

    WheelImgStrConfirmListener(WheelImgStrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (null != dialog.selectListener) {
            dialog.selectListener.onSelected(dialog.selectedIndex);
        }
        dialog.dismiss();
    }
}
