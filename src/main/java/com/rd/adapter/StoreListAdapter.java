/*
 * Draws visited stores in the shared store row layout. Its nested ViewHolder holds the picture,
 * name, rating and distance views and does the binding that StoreAdapter and ItemAdapter's holder
 * reuse, so a change to bind changes all three lists.
 */
package com.rd.adapter;

import android.app.Activity;
import android.content.Context;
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
import java.util.List;

/**
 * Visited stores: picture, name, stars and distance. Row clicks are the list's own.
 */
public class StoreListAdapter extends ListBaseAdapter<StoreNearData> {

	public StoreListAdapter(Activity activity, ArrayList<StoreNearData> stores) {
		super(activity, R.layout.storeinfo_item_layout, stores);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			// The tag is set only on inflation, so a recycled convertView is assumed to already
			// carry it.
			convertView.setTag(new ViewHolder(convertView));
		}
		StoreNearData store = getItem(position);
		((ViewHolder) convertView.getTag()).bind(context, store.getName(), store.getStar(),
				store.getDistance(), store.getStoreResourcePathList());
		return convertView;
	}

	/** A store row's picture, name, stars and distance, as the store lists show them. */
	static class ViewHolder {
		ImageView image;
		TextView name;
		RatingBar star;
		TextView distance;

		ViewHolder(View row) {
			image = (ImageView) row.findViewById(R.id.iv_img);
			name = (TextView) row.findViewById(R.id.tv_name);
			star = (RatingBar) row.findViewById(R.id.rb_star);
			distance = (TextView) row.findViewById(R.id.tv_distance);
		}

		void bind(Context context, String storeName, int stars, double meters, List<String> pictures) {
			name.setText(storeName);
			// The int star count goes straight into the RatingBar.
			star.setRating(stars);
			// Above 1000 the distance is shown in km, e.g. 2345 becomes 2.3km.
			if (meters > 1000) {
				distance.setText(NumberUtils.formatOneDigitDecimal(meters / 1000.0) + "km");
			} else {
				// At 1000 or below, the raw double is concatenated as is; for example, 1000.0
				// shows as "1000.0m" and 350.0 as "350.0m".
				distance.setText(meters + "m");
			}
			// A null or empty picture list falls back to an empty path instead of indexing into
			// the list.
			String url = pictures != null && pictures.size() > 0 ? pictures.get(0) : "";
			// Glide.with(context) ties the load to that context's lifecycle, and store_foot shows
			// while the image is loading.
			Glide.with(context).load(ApiUrls.getDataUrlFor(url)).placeholder(R.drawable.store_foot).into(image);
		}
	}
}
