/*
 * Marks the car on the second add-car screen as the default by setting defaultFlag and restyling
 * the primary-car label with the text_city colour.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

class AddCar2DefaultCarClickListener implements View.OnClickListener {
    private final AddCar2Activity activity;


    AddCar2DefaultCarClickListener(AddCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is a String, so "1" is the marker used here; this listener only ever sets it
        // and never clears it.
        activity.defaultFlag = "1";
        activity.mTvCarPrimary.setText("默认车辆");
        activity.mTvCarPrimary.setTextColor(activity.getResources().getColor(R.color.text_city));
    }
}
