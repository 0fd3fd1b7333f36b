/*
 * Applies the car model request result to CarModelActivity: a non-empty list replaces models and
 * refreshes the adapter, while null or empty data keeps the old rows and reports no more data.
 */
package com.rd.ui.my;

import com.rd.netdata.result.CarModelListResult;
import com.rd.request.CarModelRequest;

class CarModelRequestCallback implements CarModelRequest.CarModelCallback {
	final CarModelActivity activity;

	CarModelRequestCallback(CarModelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {
		activity.ptrHelper.refreshComplete();
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}

	@Override
	public void onSuccess(CarModelListResult result) {
		if (null != result.getData() && result.getData().size() > 0) {
			activity.models.clear();
			activity.models.addAll(result.getData());
			activity.adapter.notifyDataSetChanged();
			activity.ptrHelper.refreshHasMore(true);
		} else {
			activity.ptrHelper.refreshHasMore(false);
		}
		// refreshComplete and the dialog dismissal run on both success paths as well as on
		// failure, so the pull-down refresh is always ended.
		activity.ptrHelper.refreshComplete();
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}
}
