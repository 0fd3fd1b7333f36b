/*
 * Bridges NetRequest's string-level callbacks to a CarBrandCallback: failures pass straight
 * through, a success body is parsed into a CarBrandListResult, and a retry resends through the
 * owning request.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.CarBrandListResult;

class CarBrandHandler implements NetRequest.HttpCallback {

	final CarBrandRequest request;
	final CarBrandRequest.CarBrandCallback callback;
	
	CarBrandHandler(CarBrandRequest request, CarBrandRequest.CarBrandCallback callback){
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onFailure() {
		callback.onFailure();
	}

	@Override
	public void onSuccess(String content) {
		CarBrandListResult result = JsonUtils.fromJson(content, CarBrandListResult.class);
		callback.onSuccess(result);
	}

	@Override
	public void onRetry() {
		// Resends with whatever params the request holds at that moment.
		request.sendRequest(callback);
	}

}
