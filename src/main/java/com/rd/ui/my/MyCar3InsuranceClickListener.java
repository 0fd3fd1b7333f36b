/*
 * Shows buyTimePicker on MyCar3Activity for the insurance field.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

class MyCar3InsuranceClickListener implements View.OnClickListener {

    final MyCar3Activity activity;

    MyCar3InsuranceClickListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.buyTimePicker.setTitle((String) null);
        activity.buyTimePicker.show();
        // pendingIndex makes the time-select listener write the date into tv_car_insurance.
        activity.pendingIndex = R.id.tv_car_insurance;
    }
}
