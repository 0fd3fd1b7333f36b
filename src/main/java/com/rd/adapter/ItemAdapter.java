package com.rd.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rd.customer.R;
import com.rd.netdata.bean.StoreInfoByItemData;
import com.rd.netdata.bean.StoreInfoByItemName;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores found by item name, each with a strip of its matching services. A row click gives
 * onItemClick(row), a service click onServiceClick(row, service).
 */
public class ItemAdapter extends ListBaseAdapter<StoreInfoByItemName> {

	ItemAdapterListener listener;

	public interface ItemAdapterListener {
		void onItemClick(int position);

		void onServiceClick(int position, int index);
	}

	public ItemAdapter(Context context, ArrayList<StoreInfoByItemName> stores) {
		super(context, R.layout.iteminfo_item_layout, stores);
	}

	public void setListener(ItemAdapterListener listener) {
		this.listener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			holder = new ViewHolder(convertView);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.llyt_layout);
			holder.serviceList = (RecyclerView) convertView.findViewById(R.id.recyclerview1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		StoreInfoByItemName store = getItem(position);
		holder.bind(context, store.getName(), store.getStar(), store.getDistance(),
				store.getStoreResourcePathList());

		List<StoreInfoByItemData> services = store.getAutoWorkList();
		if (services != null && services.size() > 0) {
			holder.serviceList.setVisibility(View.VISIBLE);
			StoreItemAdapter serviceAdapter = new StoreItemAdapter(services);
			serviceAdapter.setOnSelectListener(new ItemSelectListener(this, position));
			// A recycled row may hold another store's services, so the strip is rebuilt.
			LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
			holder.serviceList.setLayoutManager(manager);
			holder.serviceList.setAdapter(serviceAdapter);
			// once laid out, drop the services that do not fit completely in the row
			holder.serviceList.postDelayed(new ListTrimTask(this, manager, services, serviceAdapter), 100);
		} else {
			holder.serviceList.setVisibility(View.GONE);
		}
		holder.layout.setOnClickListener(new ItemAdapterClickListener(this, position));
		return convertView;
	}

	/** The store row, with the whole-row layout and the strip of services under it. */
	static class ViewHolder extends StoreListAdapter.ViewHolder {
		LinearLayout layout;
		RecyclerView serviceList;

		ViewHolder(View row) {
			super(row);
		}
	}
}
