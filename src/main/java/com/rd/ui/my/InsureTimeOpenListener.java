/*
 * Shows MyCarActivity's date picker for the insure-time field.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

/**
 * 选择车辆到期日期
 */
class InsureTimeOpenListener implements View.OnClickListener {

    final MyCarActivity activity;

    InsureTimeOpenListener(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.datePicker.setTitle((String) null);
        activity.datePicker.show();
        // dateSelection points the pick listener at the tv_insure_time view.
        activity.dateSelection = R.id.tv_insure_time;
    }
}
