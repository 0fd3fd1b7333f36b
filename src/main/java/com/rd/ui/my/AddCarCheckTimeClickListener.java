/*
 * Shows buyTimePicker without a title and sets carIndex to the check-time view, so the next date
 * picked is written there.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

class AddCarCheckTimeClickListener implements View.OnClickListener {
    private final AddCarActivity activity;

    AddCarCheckTimeClickListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.buyTimePicker.setTitle((String) null);
        activity.buyTimePicker.show();
        activity.carIndex = R.id.tv_car_check_time;
    }
}
