package com.rd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.CarSerialData;

import java.util.ArrayList;

/**
 * Car series of one brand, one name per row in the brand list's row layout, without a logo.
 */
public class CarSeriesAdapter extends ListBaseAdapter<CarSerialData> {

	public CarSeriesAdapter(Context context, ArrayList<CarSerialData> series) {
		super(context, R.layout.cartype_item, series);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(resourceId, null);
			convertView.findViewById(R.id.iv_car_logo).setVisibility(View.GONE);
		}
		((TextView) convertView.findViewById(R.id.tv_content)).setText(getItem(position).getName());
		return convertView;
	}
}
