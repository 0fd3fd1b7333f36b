/*
 * Each wheel index maps to a value: the year is startYear plus the year wheel's index, the month
 * index is Calendar's 0-based month, and the day index is the day minus one. A change on the year
 * or month wheel rebuilds the day list through updateDays. onSubmit reads the three indices back
 * into a Date.
 */
package com.rd.widget.pickerview;

import android.content.Context;
import android.view.Gravity;

import com.rd.widget.pickerview.adapter.ArrayWheelAdapter;
import com.rd.widget.wheel.views.OnWheelChangedListener;
import com.rd.widget.wheel.views.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date on three wheels: year, month and day. The day wheel follows the chosen month's
 * length.
 */
public class TimePickerView extends BasePickerView {

	private static final int DEFAULT_START_YEAR = 1900;
	private static final int DEFAULT_END_YEAR = 2100;

	public enum PickerType {
		YEAR_MONTH_DAY
	}

	public interface OnTimeSelectListener {
		public void onTimeSelect(Date date);
	}

	private final WheelView yearWheel;
	private final WheelView monthWheel;
	private final WheelView dayWheel;
	private int startYear = DEFAULT_START_YEAR;
	private int endYear = DEFAULT_END_YEAR;
	private OnTimeSelectListener listener;

	public TimePickerView(Context context, PickerType type) {
		super(context, Gravity.BOTTOM);
		yearWheel = addWheel();
		monthWheel = addWheel();
		dayWheel = addWheel();
		yearWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, numbers(startYear, endYear, "年")));
		monthWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, numbers(1, 12, "月")));
		// Year and month both decide how many days the month has, so both share this listener.
		OnWheelChangedListener lengthListener = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDays();
			}
		};
		yearWheel.addChangingListener(lengthListener);
		monthWheel.addChangingListener(lengthListener);
		setTime(new Date());
	}

	private static ArrayList<String> numbers(int from, int to, String unit) {
		ArrayList<String> list = new ArrayList<String>();
		for (int i = from; i <= to; i++) {
			list.add(i + unit);
		}
		return list;
	}

	private void updateDays() {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		// clear removes the current time, so getActualMaximum sees exactly this month.
		calendar.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
		int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Keeps the day inside the new month: 31 January (index 30) moved to February 2023 gives
		// 28 days, so index 27.
		int day = Math.min(dayWheel.getCurrentItem(), days - 1);
		dayWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, numbers(1, days, "日")));
		dayWheel.setCurrentItem(day);
	}

	/**
	 * Shows the date; a year outside the range shows the nearest year of the range.
	 */
	public void setTime(Date date) {
		Calendar calendar = Calendar.getInstance();
		if (date != null) {
			calendar.setTime(date);
		}
		int year = Math.max(startYear, Math.min(endYear, calendar.get(Calendar.YEAR)));
		yearWheel.setCurrentItem(year - startYear);
		monthWheel.setCurrentItem(calendar.get(Calendar.MONTH));
		updateDays();
		// Set after updateDays, since the day list must first have this month's length; the 31st
		// needs 31 rows.
		dayWheel.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
	}

	/**
	 * The years offered, both ends included. The chosen year stays where the new range allows.
	 */
	public void setRange(int startYear, int endYear) {
		// Read before startYear changes, as the index counts from the old start: start 1900, index
		// 124 is 2024, and a range of 2000 to 2030 then gives index 24.
		int year = this.startYear + yearWheel.getCurrentItem();
		this.startYear = startYear;
		this.endYear = endYear;
		yearWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, numbers(startYear, endYear, "年")));
		yearWheel.setCurrentItem(Math.max(startYear, Math.min(endYear, year)) - startYear);
		updateDays();
	}

	public void setCyclic(boolean cyclic) {
		yearWheel.setCyclic(cyclic);
		monthWheel.setCyclic(cyclic);
		dayWheel.setCyclic(cyclic);
	}

	public void setOnTimeSelectListener(OnTimeSelectListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSubmit() {
		if (listener != null) {
			Calendar calendar = Calendar.getInstance();
			// clear zeroes the time fields, so the Date is midnight of the chosen day.
			calendar.clear();
			calendar.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1);
			listener.onTimeSelect(calendar.getTime());
		}
	}
}
