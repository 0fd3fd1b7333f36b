package com.rd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.CarModelData;

import java.util.ArrayList;

/**
 * Car models of one series, one name per row in the brand list's row layout, without a logo.
 */
public class CarModelAdapter extends ListBaseAdapter<CarModelData> {

	public CarModelAdapter(Context context, ArrayList<CarModelData> models) {
		super(context, R.layout.cartype_item, models);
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
