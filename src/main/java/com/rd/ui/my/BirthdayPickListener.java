package com.rd.ui.my;

import android.widget.TextView;

import com.rd.util.DateUtils;
import com.rd.widget.pickerview.TimePickerView;

import java.util.Date;

class BirthdayPickListener implements TimePickerView.OnTimeSelectListener {
    final PerfectInfoActivity activity;

    BirthdayPickListener(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        // pickedViewId must name a TextView in this activity's layout, or the cast or the setText
        // call fails.
        TextView textView = (TextView) activity.findViewById(activity.pickedViewId);
        textView.setText(DateUtils.formatDate(date));
    }
}
