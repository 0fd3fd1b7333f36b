/*
 * Writes a date picked in a time picker into a MyCar2Activity text view, formatted by
 * DateUtils.formatDate.
 */
package com.rd.ui.my;

import android.widget.TextView;

import com.rd.util.DateUtils;
import com.rd.widget.pickerview.TimePickerView;

import java.util.Date;

class InsureDatePickedListener implements TimePickerView.OnTimeSelectListener {
    final MyCar2Activity activity;

    InsureDatePickedListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        // The target is whichever view id activity.index held when the date was picked.
        TextView button = (TextView) activity.findViewById(activity.index);
        button.setText(DateUtils.formatDate(date));
    }
}
