/*
 * Lists stores from a name search. Each row is drawn through the shared
 * StoreListAdapter.ViewHolder and gets a StoreAdapterClickListener, which reports the row's
 * position to the listener set through setListener.
 */
package com.rd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.rd.customer.R;
import com.rd.netdata.bean.StoreInfoByStoreName;

import java.util.ArrayList;

/**
 * Stores found by name: picture, name, stars and distance. A row click goes to
 * StoreAdapterListener with the row's position.
 */
public class StoreAdapter extends ListBaseAdapter<StoreInfoByStoreName> {

	StoreAdapterListener onItemClickListener;

	public interface StoreAdapterListener {
		void onItemClick(int position);
	}

	public StoreAdapter(Context context, ArrayList<StoreInfoByStoreName> stores) {
		super(context, R.layout.storeinfo_item_layout, stores);
	}

	public void setListener(StoreAdapterListener listener) {
		this.onItemClickListener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			// The holder is built once per inflated row and kept as the tag, so later calls only
			// rebind it.
			convertView.setTag(new StoreListAdapter.ViewHolder(convertView));
		}
		StoreInfoByStoreName store = getItem(position);
		((StoreListAdapter.ViewHolder) convertView.getTag()).bind(context, store.getName(), store.getStar(),
				store.getDistance(), store.getStoreResourcePathList());
		// The listener is replaced on every call; otherwise a recycled row would report the
		// position it was first used for.
		convertView.setOnClickListener(new StoreAdapterClickListener(this, position));
		return convertView;
	}
}
