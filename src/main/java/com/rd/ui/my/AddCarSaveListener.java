/*
 * Save button handler for AddCar2Activity: clears old errors, validates the form, then submits the
 * car.
 */
package com.rd.ui.my;

import android.view.View;

/**
 * 保存添加车辆信息
 */
class AddCarSaveListener implements View.OnClickListener {

    final AddCar2Activity activity;

    AddCarSaveListener(AddCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearErrors();
        // 先检查数据
        if (!activity.checkInput()) {
            // Invalid input stops here, so submitCar runs only after checkInput returns true.
            return;
        }

        // 提交数据
        activity.submitCar();
    }
}
