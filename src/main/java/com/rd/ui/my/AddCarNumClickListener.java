/*
 * Opens a CarNumDialog prefilled with the current plate text. The entered plate comes back through
 * AddCarNumInputCallback, which reaches the activity via this listener.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.views.CarNumDialog;

class AddCarNumClickListener implements View.OnClickListener {
    /**
     * This field is package-visible so the callback can reach the activity through its owner.
     */
    final AddCarActivity activity;

    AddCarNumClickListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new CarNumDialog(activity.context,
                true,
                activity.mTvCarNum.getText().toString(),
                new AddCarNumInputCallback(this)).show();
    }
}
