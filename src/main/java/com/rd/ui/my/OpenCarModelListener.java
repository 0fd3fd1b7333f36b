/*
 * Opens CarModelActivity for the current car's series ID, sent as a string, with request code
 * 1011; CarModelItemClickListener answers with result code 1012.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class OpenCarModelListener implements View.OnClickListener {
	final AddCarActivity activity;

	OpenCarModelListener(AddCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, CarModelActivity.class);
		intent.putExtra("CAR_SERIES_ID", activity.carData.getErp_car_series_id() + "");
		activity.startActivityForResult(intent, 1011);
	}
}
