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
        // The keyboard is hidden first, so it also closes when validation fails.
        activity.hideSoftKeyboard();
        if (!activity.checkInput()) {
            return;
        }

        activity.submitCarInfo();
    }
}
