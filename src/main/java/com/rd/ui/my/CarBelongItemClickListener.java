/*
 * Handles a tap on a province row: returns the first character of that province string, as a
 * one-character String under CARBELONG, with result code 1001, then closes CarBelongActivity.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class CarBelongItemClickListener implements View.OnClickListener {
	final CarBelongActivity.ProvinceAdapter adapter;
	final int position;

	CarBelongItemClickListener(CarBelongActivity.ProvinceAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("CARBELONG", adapter.activity.provinces[position].charAt(0) + "");
		adapter.activity.setResult(1001, intent);
		adapter.activity.finish();
	}

}
