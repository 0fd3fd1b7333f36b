/*
 * Returns the tapped car model to the caller: the ID and name of the entry at the clicked position
 * in activity.models go under CAR_MODEL_ID and CAR_MODEL_NAME with result code 1012, then the
 * activity finishes.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rd.netdata.bean.CarModelData;

class CarModelItemClickListener implements AdapterView.OnItemClickListener {
	final CarModelActivity activity;

	CarModelItemClickListener(CarModelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("CAR_MODEL_ID", ((CarModelData) activity.models.get(position)).getID());
		intent.putExtra("CAR_MODEL_NAME", ((CarModelData) activity.models.get(position)).getName());
		activity.setResult(1012, intent);
		activity.finish();
	}
}
