package com.rd.widget.cardview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base for the adapters of a CardView: a subclass makes each card's view in createItemView and
 * says how many positions there are.
 */
public abstract class CardAdapter<T> extends BaseCardAdapter {

	protected Context mContext;

	public CardAdapter(Context context) {
		mContext = context;
	}

	protected abstract View createItemView(int position, View convertView, ViewGroup parent);

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return createItemView(position, convertView, parent);
	}
}
