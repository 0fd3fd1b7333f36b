/*
 * Turns NetRequest responses into CarModelCallback calls, parsing a success body as a
 * CarModelListResult and passing failures on unchanged.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.CarModelListResult;

class CarModelHandler implements NetRequest.HttpCallback {
	
	final CarModelRequest request;
	final CarModelRequest.CarModelCallback callback;
	
	CarModelHandler(CarModelRequest request, CarModelRequest.CarModelCallback callback){
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onFailure() {
		callback.onFailure();
	}

	@Override
	public void onSuccess(String content) {
		CarModelListResult result = JsonUtils.fromJson(content, CarModelListResult.class);
		callback.onSuccess(result);
	}

	@Override
	public void onRetry() {
		// A retry goes back through CarModelRequest.sendRequest, reusing the params of the last
		// queryModels call.
		request.sendRequest(callback);
	}

}
