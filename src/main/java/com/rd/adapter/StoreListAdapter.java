package com.rd.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rd.config.ApiUrls;
import com.rd.customer.R;
import com.rd.netdata.bean.StoreNearData;
import com.rd.util.NumberUtils;

import java.util.ArrayList;

/**
 * Visited stores: picture, name, stars and distance. Row clicks are the list's own.
 */
public class StoreListAdapter extends ListBaseAdapter<StoreNearData> {

	public StoreListAdapter(Activity activity, ArrayList<StoreNearData> stores) {
		super(activity, R.layout.storeinfo_item_layout, stores);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.star = (RatingBar) convertView.findViewById(R.id.rb_star);
			holder.distance = (TextView) convertView.findViewById(R.id.tv_distance);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		StoreNearData store = getItem(position);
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
		return convertView;
	}

	static class ViewHolder {
		ImageView image;
		TextView name;
		RatingBar star;
		TextView distance;
	}
}
