package com.rd.widget.pickerview.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.widget.wheel.adapters.WheelViewAdapter;

import java.util.List;

/**
 * One picker column: the items of a list, each shown as its text (String.valueOf).
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T>, WheelViewAdapter {

	private final Context context;
	private final List<T> items;

	public ArrayWheelAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public T getItem(int index) {
		return index >= 0 && index < getItemsCount() ? items.get(index) : null;
	}

	@Override
	public int indexOf(T tag) {
		return items == null ? -1 : items.indexOf(tag);
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
		textView.setPadding(padding, padding, padding, padding);
		textView.setGravity(Gravity.CENTER);
		// One line cut with an ellipsis; a single-line (scrolling) text would need the view to be
		// attached to be centred, and the wheel draws its rows unattached.
		textView.setMaxLines(1);
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setTextColor(Color.parseColor("#333333"));
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		textView.setText(String.valueOf(getItem(index)));
		return textView;
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
	}
}
