/*
 * Puts a date picked in a time picker into the MyCar3Activity text view named by pendingIndex.
 */
package com.rd.ui.my;

import android.widget.TextView;

import com.rd.util.DateUtils;
import com.rd.widget.pickerview.TimePickerView;

import java.util.Date;

class MyCar3InsuranceTimeSelectListener implements TimePickerView.OnTimeSelectListener {

    final MyCar3Activity activity;

    MyCar3InsuranceTimeSelectListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        TextView button = (TextView) activity
                .findViewById(activity.pendingIndex);
        // The text comes from DateUtils.formatDate, and the view must be a TextView or the cast
        // throws.
        button.setText(DateUtils.formatDate(date));
    }
}
