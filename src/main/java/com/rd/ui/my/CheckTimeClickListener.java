/*
 * Opens the date picker with no title and sets index to tv_car_check_time, identifying the view
 * that the chosen date belongs to.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

class CheckTimeClickListener implements View.OnClickListener {
    final MyCar2Activity activity;

    CheckTimeClickListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.datePicker.setTitle((String) null);
        activity.datePicker.show();
        activity.index = R.id.tv_car_check_time;
    }
}
