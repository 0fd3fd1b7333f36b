/*
 * Writes a date picked in the time picker into a view of AddCar2Activity, choosing the view by the
 * id held in its unusedIndex field.
 */
package com.rd.ui.my;

import android.widget.TextView;

import com.rd.util.DateUtils;
import com.rd.widget.pickerview.TimePickerView;

import java.util.Date;

class AddCar2DateListener implements TimePickerView.OnTimeSelectListener {
	final AddCar2Activity activity;

	AddCar2DateListener(AddCar2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimeSelect(Date date) {
		((TextView) activity.findViewById(activity.unusedIndex)).setText(DateUtils.formatDate(date));
	}
}
