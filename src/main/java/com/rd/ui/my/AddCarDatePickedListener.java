/*
 * Fills a date chosen in a time picker into an AddCar2Activity text view.
 */
package com.rd.ui.my;

import android.widget.TextView;

import com.rd.util.DateUtils;
import com.rd.widget.pickerview.TimePickerView;

import java.util.Date;

class AddCarDatePickedListener implements TimePickerView.OnTimeSelectListener {
    final AddCar2Activity activity;

    AddCarDatePickedListener(AddCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        // The view id comes from activity.unusedIndex at the moment the date is picked, so that
        // field must already name a TextView.
        TextView button = (TextView) activity.findViewById(activity.unusedIndex);
        button.setText(DateUtils.formatDate(date));
    }
}
