package com.rd.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rd.config.ApiUrls;
import com.rd.customer.R;
import com.rd.netdata.bean.StoreInfoByItemData;
import com.rd.netdata.bean.StoreInfoByItemName;
import com.rd.util.NumberUtils;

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
			holder = new ViewHolder();
			holder.layout = (LinearLayout) convertView.findViewById(R.id.llyt_layout);
			holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.star = (RatingBar) convertView.findViewById(R.id.rb_star);
			holder.distance = (TextView) convertView.findViewById(R.id.tv_distance);
			holder.serviceList = (RecyclerView) convertView.findViewById(R.id.recyclerview1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		StoreInfoByItemName store = getItem(position);
		holder.name.setText(store.getName());
		holder.star.setRating(store.getStar());
		// Above 1000 the distance is shown in km, e.g. 2345 becomes 2.3km.
		if (store.getDistance() > 1000) {
			holder.distance.setText(NumberUtils.formatOneDigitDecimal(store.getDistance() / 1000.0) + "km");
		} else {
			holder.distance.setText(store.getDistance() + "m");
		}
		String url = store.getStoreResourcePathList() != null && store.getStoreResourcePathList().size() > 0
				? store.getStoreResourcePathList().get(0) : "";
		Glide.with(context).load(ApiUrls.getDataUrlFor(url)).placeholder(R.drawable.store_foot).into(holder.image);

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

	static class ViewHolder {
		LinearLayout layout;
		ImageView image;
		TextView name;
		RatingBar star;
		TextView distance;
		RecyclerView serviceList;
	}
}
