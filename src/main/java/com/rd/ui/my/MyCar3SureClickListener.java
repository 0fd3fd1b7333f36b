/*
 * Confirm button on MyCar3Activity: clears errors, validates with validateForm, then saves.
 */
package com.rd.ui.my;

import android.view.View;

/**
 * 更新车辆信息
 */
class MyCar3SureClickListener implements View.OnClickListener {

    final MyCar3Activity activity;

    MyCar3SureClickListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearErrors();

        if (!activity.validateForm()) {
            return;
        }

        // enabled makes MyCar3SaveCallback query the list again and MyCar3QueryCallback close the
        // screen.
        activity.enabled = true;

        activity.saveCarInfo();
    }
}
