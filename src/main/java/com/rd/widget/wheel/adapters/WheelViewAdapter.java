/*
 * Contract a wheel view uses for item views, possibly reusing convertView, an empty placeholder,
 * the item count and data-change observers.
 */
package com.rd.widget.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
	
	public View getItem(int index, View convertView, ViewGroup parent);

	public int getItemsCount();

	public View getEmptyItem(View convertView, ViewGroup parent);

	public void registerDataSetObserver(DataSetObserver observer);

	public void unregisterDataSetObserver(DataSetObserver observer);

}
