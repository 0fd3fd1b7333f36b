/*
 * Reloads the car model list through requestModels each time the user pulls down in
 * CarModelActivity.
 */
package com.rd.ui.my;

class CarModelRefreshListener implements in.srain.cube.views.ptr.Refresh.SetRefreshHandler1 {
	final CarModelActivity activity;

	CarModelRefreshListener(CarModelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDown() {
		activity.requestModels();
	}
}
