/*
 * Shows insuranceTimePicker on MyCar3Activity for the buy-time field.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

class MyCar3BuyTimeClickListener implements View.OnClickListener {

    final MyCar3Activity activity;

    MyCar3BuyTimeClickListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.insuranceTimePicker
                .setTitle((String) null);
        activity.insuranceTimePicker.show();
        // pendingIndex tells the time-select listener to write the date into tv_car_buytime.
        activity.pendingIndex = R.id.tv_car_buytime;
    }
}
