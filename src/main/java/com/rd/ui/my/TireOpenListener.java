/*
 * Shows expiryDatePicker on MyCar2Activity for the tire date field.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

/**
 * 轮胎到期日期
 */
class TireOpenListener implements View.OnClickListener {

    final MyCar2Activity activity;

    TireOpenListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.expiryDatePicker.setTitle((String) null);
        activity.expiryDatePicker.show();
        // index directs the pick listener to write the date into tv_car_tire.
        activity.index = R.id.tv_car_tire;
    }
}
