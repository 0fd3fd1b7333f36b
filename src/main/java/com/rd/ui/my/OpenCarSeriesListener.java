/*
 * Opens CarSeriesActivity for the current car's brand ID, sent as a string, with request code
 * 1009; CarSeriesItemClickListener answers with result code 1010.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class OpenCarSeriesListener implements View.OnClickListener {
	final AddCarActivity activity;

	OpenCarSeriesListener(AddCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, CarSeriesActivity.class);
		intent.putExtra("CAR_BRAND_ID", activity.carData.getErp_car_brand_id() + "");
		activity.startActivityForResult(intent, 1009);
	}
}
