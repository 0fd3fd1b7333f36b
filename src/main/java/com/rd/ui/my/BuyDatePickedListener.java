/*
 * Puts a date chosen in a time picker into a MyCar2Activity text view, formatted by
 * DateUtils.formatDate.
 */
package com.rd.ui.my;

import android.widget.TextView;

import com.rd.util.DateUtils;
import com.rd.widget.pickerview.TimePickerView;

import java.util.Date;

class BuyDatePickedListener implements TimePickerView.OnTimeSelectListener {
    final MyCar2Activity activity;

    BuyDatePickedListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        // activity.index is set by the click listener that opened the picker, such as
        // InsuranceOpenListener or TireOpenListener, and selects the target view.
        TextView button = (TextView) activity.findViewById(activity.index);
        button.setText(DateUtils.formatDate(date));
    }
}
