/*
 * Writes the picked date, formatted by DateUtils.formatDate, into whichever view id
 * BirthdayClickListener left in pendingIndex, so pendingIndex must hold a valid view id before any
 * pick.
 */
package com.rd.ui.my;

import android.widget.TextView;

import com.rd.util.DateUtils;
import com.rd.widget.pickerview.TimePickerView;

import java.util.Date;

class BirthdayPickCallback implements TimePickerView.OnTimeSelectListener {
    final ModifyInfoActivity activity;

    BirthdayPickCallback(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onTimeSelect(Date date) {
        ((TextView) activity.findViewById(activity.pendingIndex)).setText(DateUtils.formatDate(date));
    }
}
