/*
 * Adapts the generic HTTP callback to an add-car listener. A failure is passed on unchanged, a
 * success body is parsed from JSON into an AddCarResult, and a retry asks the owning request to
 * dispatch again.
 */
package com.rd.request;

import com.rd.netdata.result.AddCarResult;
import com.rd.util.JsonUtils;

class AddCarCallback implements NetRequest.HttpCallback {
	final AddCarRequest request;
	final AddCarRequest.AddCarListener listener;

	AddCarCallback(AddCarRequest request, AddCarRequest.AddCarListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	public void onFailure() {
		listener.onFailure();
	}

	@Override
	public void onSuccess(String json) {
		AddCarResult result = JsonUtils.fromJson(json, AddCarResult.class);
		listener.onSuccess(result);		
	}

	/**
	 * Retry is passed to AddCarRequest.dispatch with the same listener.
	 */
	@Override
	public void onRetry() {
		request.dispatch(listener);
	}

}
