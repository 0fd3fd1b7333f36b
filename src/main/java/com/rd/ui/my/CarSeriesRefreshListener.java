/*
 * Reloads the car series list through requestSeries each time the user pulls down in
 * CarSeriesActivity.
 */
package com.rd.ui.my;

class CarSeriesRefreshListener implements in.srain.cube.views.ptr.Refresh.SetRefreshHandler1 {
	final CarSeriesActivity activity;

	CarSeriesRefreshListener(CarSeriesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDown() {
		activity.requestSeries();
	}
}
