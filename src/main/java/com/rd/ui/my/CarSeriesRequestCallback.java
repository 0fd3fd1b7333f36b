/*
 * Applies the car series request result to CarSeriesActivity: a non-empty list replaces series and
 * refreshes the adapter, while null or empty data keeps the old rows and reports no more data.
 */
package com.rd.ui.my;

import com.rd.netdata.result.CarSerialListResult;
import com.rd.request.CarSerialRequest;

class CarSeriesRequestCallback implements CarSerialRequest.CarSerialCallback {
	final CarSeriesActivity activity;

	CarSeriesRequestCallback(CarSeriesActivity activity) {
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
	public void onSuccess(CarSerialListResult result) {
		if (result.getData() != null && result.getData().size() > 0) {
			activity.series.clear();
			activity.series.addAll(result.getData());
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
