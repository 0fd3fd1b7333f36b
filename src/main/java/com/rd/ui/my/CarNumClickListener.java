/*
 * Shows CarNumDialog prefilled with the plate text now displayed; the chosen number comes back
 * through CarNumResultCallback, which reaches the activity through this listener.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.views.CarNumDialog;

class CarNumClickListener implements View.OnClickListener {
    final MyCar2Activity activity;

    CarNumClickListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        new CarNumDialog(activity.context, true, activity.mTvCarNum.getText().toString(), new CarNumResultCallback(this)).show();
    }
}
