/*
 * Shows checkTimePicker without a title and aims carIndex at the tire view, so the date select
 * listener writes the picked date there.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

class AddCarTireClickListener implements View.OnClickListener {
    private final AddCarActivity activity;

    AddCarTireClickListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkTimePicker.setTitle((String) null);
        activity.checkTimePicker.show();
        activity.carIndex = R.id.tv_car_tire;
    }
}
