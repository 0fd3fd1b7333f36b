/*
 * Returns the tapped car series to the caller: the ID and name of the entry at the clicked
 * position in activity.series go under CAR_SERIES_ID and CAR_SERIES_NAME with result code 1010,
 * then the activity finishes.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rd.netdata.bean.CarSerialData;

class CarSeriesItemClickListener implements AdapterView.OnItemClickListener {
	final CarSeriesActivity activity;

	CarSeriesItemClickListener(CarSeriesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("CAR_SERIES_ID", ((CarSerialData) activity.series.get(position)).getID());
		intent.putExtra("CAR_SERIES_NAME", ((CarSerialData) activity.series.get(position)).getName());
		activity.setResult(1010, intent);
		activity.finish();
	}
}
