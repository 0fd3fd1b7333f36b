/*
 * Opens the shared date picker for the insurance date on MyCar2Activity.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

/**
 * 车辆保险日期
 */
class InsuranceOpenListener implements View.OnClickListener {

    final MyCar2Activity activity;

    InsuranceOpenListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.datePicker.setTitle((String) null);
        activity.datePicker.show();
        // index tells the pick listener which view receives the chosen date.
        activity.index = R.id.tv_car_insurance;
    }
}
