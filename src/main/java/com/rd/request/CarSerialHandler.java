/*
 * Adapts NetRequest results for CarSerialCallback, parsing the success body into a
 * CarSerialListResult and forwarding failures as they are.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.CarSerialListResult;

class CarSerialHandler implements NetRequest.HttpCallback {
	
	final CarSerialRequest request;
	final CarSerialRequest.CarSerialCallback callback;
	
	CarSerialHandler(CarSerialRequest request, CarSerialRequest.CarSerialCallback callback){
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onFailure() {
		callback.onFailure();
	}

	@Override
	public void onSuccess(String content) {
		CarSerialListResult result = JsonUtils.fromJson(content, CarSerialListResult.class);
		callback.onSuccess(result);
	}

	@Override
	public void onRetry() {
		// Retrying resends the params stored by the last querySerials call on the same request.
		request.sendRequest(callback);
	}

}
