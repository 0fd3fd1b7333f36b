/*
 * Shows the activity's purchase-date picker without a title and records the buy-time view id in
 * unusedIndex, marking which field the picker is serving.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

class AddCar2BuyTimeClickListener implements View.OnClickListener {
    private final AddCar2Activity activity;


    AddCar2BuyTimeClickListener(AddCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.buyDatePicker.setTitle((String) null);
        activity.buyDatePicker.show();
        // The id is stored after show(), and it replaces any id set by an earlier click.
        activity.unusedIndex = R.id.tv_car_buytime;
    }
}
