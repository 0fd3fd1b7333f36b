/*
 * Writes the picked date, formatted by DateUtils, into the TextView whose id the activity
 * currently holds in carIndex.
 */
package com.rd.ui.my;

import android.widget.TextView;

import com.rd.util.DateUtils;
import com.rd.widget.pickerview.TimePickerView;

import java.util.Date;

class AddCarCheckDateSelectListener implements TimePickerView.OnTimeSelectListener {
    private final AddCarActivity activity;

    AddCarCheckDateSelectListener(AddCarActivity activity) {
        this.activity = activity;
    }

    /**
     * The same picker serves several fields, and carIndex, set by the click listener, decides
     * which one is written, for example tv_car_check_time after a check-time tap.
     */
    @Override
    public void onTimeSelect(Date date) {
        ((TextView) activity.findViewById(activity.carIndex)).setText(DateUtils.formatDate(date));
    }
}
