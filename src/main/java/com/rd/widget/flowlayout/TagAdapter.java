/*
 * Holds a copy of the items and makes each one a padded single-line TextView on the tag
 * background.
 */
package com.rd.widget.flowlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rd.customer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a FlowLayout: one framed text per item.
 */
public class TagAdapter<T> extends BaseAdapter {

	private final Context context;
	private final List<T> items = new ArrayList<T>();

	public TagAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Shows these items in place of the ones before; the list is copied.
	 */
	public void setItems(List<T> items) {
		// Cleared first, so null leaves no tags. notifyDataSetChanged then lets an attached
		// FlowLayout rebuild.
		this.items.clear();
		if (items != null) {
			this.items.addAll(items);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is only the position, so it does not follow an item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every style is set again below, so a reused view keeps nothing from its last item.
		TextView tag = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		float density = context.getResources().getDisplayMetrics().density;
		tag.setBackgroundResource(R.drawable.tag_bg);
		tag.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
		tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		tag.setTextColor(Color.parseColor("#666666"));
		tag.setSingleLine(true);
		tag.setText(String.valueOf(getItem(position)));
		return tag;
	}
}
