/*
 * Shows checkTimePicker without a title and points carIndex at the buy-time view, so the picker's
 * select listener fills that field.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

class AddCarBuyTimeClickListener implements View.OnClickListener {
    private final AddCarActivity activity;
    
    AddCarBuyTimeClickListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkTimePicker.setTitle((String) null);
        activity.checkTimePicker.show();
        activity.carIndex = R.id.tv_car_buytime;
    }
}
