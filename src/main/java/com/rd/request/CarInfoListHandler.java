/*
 * Adapts NetRequest's HTTP callback to CarInfoListRequest.Callback. Failures pass through, and the
 * reply body becomes a CarInfoListResult. A retry calls send again on the same request with the
 * same callback.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.CarInfoListResult;

class CarInfoListHandler implements NetRequest.HttpCallback {

	final CarInfoListRequest request;
	final CarInfoListRequest.Callback callback;

	CarInfoListHandler(CarInfoListRequest request, CarInfoListRequest.Callback callback) {
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onFailure() {
		callback.onFailure();
	}

	@Override
	public void onSuccess(String json) {
		CarInfoListResult bean = JsonUtils.fromJson(json, CarInfoListResult.class);
		callback.onSuccess(bean);
	}

	@Override
	public void onRetry() {
		request.send(callback);
	}
}
