/*
 * Writes a date picked in a time picker into a MyCarActivity text view, using the text returned by
 * DateUtils.formatDate.
 */
package com.rd.ui.my;

import android.widget.TextView;

import com.rd.util.DateUtils;
import com.rd.widget.pickerview.TimePickerView;

import java.util.Date;

/**
 * 选择到期时间
 */
class InsureDatePickedListener2 implements TimePickerView.OnTimeSelectListener {

    final MyCarActivity activity;

    InsureDatePickedListener2(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        // dateSelection is set by InsureTimeOpenListener before the picker is shown, and it names
        // the target view.
        TextView button = (TextView) activity.findViewById(activity.dateSelection);
        button.setText(DateUtils.formatDate(date));
    }
}
