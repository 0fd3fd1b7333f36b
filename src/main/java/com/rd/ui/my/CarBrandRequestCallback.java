/*
 * Receives the brand list request outcome for CarBrandActivity: success hands the data to
 * groupBrands, and either outcome dismisses the loading dialog if one exists.
 */
package com.rd.ui.my;

import com.rd.netdata.result.CarBrandListResult;
import com.rd.request.CarBrandRequest;

class CarBrandRequestCallback implements CarBrandRequest.CarBrandCallback {
	final CarBrandActivity activity;

	CarBrandRequestCallback(CarBrandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}

	@Override
	public void onSuccess(CarBrandListResult result) {
		activity.groupBrands(result.getData());
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}
}
