package com.rd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rd.config.ApiUrls;
import com.rd.customer.R;
import com.rd.netdata.bean.StoreInfoByStoreName;
import com.rd.util.NumberUtils;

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
		StoreInfoByStoreName store = getItem(position);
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
		convertView.setOnClickListener(new StoreAdapterClickListener(this, position));
		return convertView;
	}

	static class ViewHolder {
		ImageView image;
		TextView name;
		RatingBar star;
		TextView distance;
	}
}
