/*
 * Writes a date picked in a time picker into a MyCar3Activity text view, formatted by
 * DateUtils.formatDate.
 */
package com.rd.ui.my;

import android.widget.TextView;

import com.rd.util.DateUtils;
import com.rd.widget.pickerview.TimePickerView;

import java.util.Date;

class MyCar3BuyTimeSelectListener implements TimePickerView.OnTimeSelectListener {

    final MyCar3Activity activity;

    MyCar3BuyTimeSelectListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        // pendingIndex is set by the click listener that opened the picker, and it decides which
        // view is updated.
        TextView button = (TextView) activity
                .findViewById(activity.pendingIndex);
        button.setText(DateUtils.formatDate(date));
    }
}
