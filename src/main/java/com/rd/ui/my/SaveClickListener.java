/*
 * Save button for MyCar2Activity: clears errors, checks input, and calls submitCarInfo only when
 * checkInput passes.
 */
package com.rd.ui.my;

import android.view.View;

/**
 * 保存车辆信息
 */
class SaveClickListener implements View.OnClickListener {

    final MyCar2Activity activity;

    SaveClickListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearErrors();
        if (!activity.checkInput()) {
            return;
        }

        activity.submitCarInfo();
    }
}
