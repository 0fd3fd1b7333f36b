/*
 * Abstract BaseAdapter that redeclares the four adapter methods abstract, so every card adapter
 * must implement count, item, id and view.
 */
package com.rd.widget.cardview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class BaseCardAdapter extends BaseAdapter {

	 @Override
	 public abstract int getCount();
	
	 @Override
	 public abstract Object getItem(int position);
	
	 @Override
	 public abstract long getItemId(int position);
	
	 @Override
	 public abstract View getView(int position, View convertView, ViewGroup parent);
}
