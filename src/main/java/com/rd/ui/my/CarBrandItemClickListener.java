/*
 * Returns the tapped brand's ID and name under CAR_BRAND_ID and CAR_BRAND_NAME with result code
 * 1003, then finishes CarBrandActivity.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.CarBrandData;

import java.util.List;

class CarBrandItemClickListener implements View.OnClickListener {
	final CarBrandActivity.BrandAdapter adapter;
	final List list;
	final int position;

	CarBrandItemClickListener(CarBrandActivity.BrandAdapter adapter, List list, int position) {
		this.adapter = adapter;
		this.list = list;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// With a null list the intent carries no extras, yet result code 1003 is still set and the
		// activity still finishes.
		if (null != list) {
			intent.putExtra("CAR_BRAND_ID", ((CarBrandData) list.get(position)).getID());
			intent.putExtra("CAR_BRAND_NAME", ((CarBrandData) list.get(position)).getName());
		}
		adapter.activity.setResult(1003, intent);
		adapter.activity.finish();
	}
}
