/*
 * Base class for BaseAdapter lists backed by an ArrayList. It holds the row layout id, the list,
 * the context and one inflater created in the constructor, and subclasses supply getView.
 */
package com.rd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class ListBaseAdapter<T> extends BaseAdapter {

	protected int resourceId;

	protected ArrayList<T> items;

	protected Context context;

	protected LayoutInflater inflater;

	public ListBaseAdapter(Context context, int resourceId,
						   ArrayList<T> items) {
		super();
		this.resourceId = resourceId;
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows. getItem still indexes the list directly, so it needs a
		// non-null list and a valid position.
		return items != null ? items.size() : 0;
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}
}
