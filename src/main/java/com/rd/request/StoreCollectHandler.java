/*
 * Converts a store collect response into a StoreCollectResult for StoreCollectCallback and passes
 * failures along unchanged.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.StoreCollectResult;

class StoreCollectHandler implements NetRequest.HttpCallback {
	
	final StoreCollectRequest request;
	final StoreCollectRequest.StoreCollectCallback callback;
	
	StoreCollectHandler(StoreCollectRequest request, StoreCollectRequest.StoreCollectCallback callback) {
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onFailure() {
		callback.onFailure();
	}

	@Override
	public void onSuccess(String content) {
		StoreCollectResult result = JsonUtils.fromJson(content, StoreCollectResult.class);
		callback.onSuccess(result);
	}

	@Override
	public void onRetry() {
		// Retrying calls sendRequest again, which resends the longitude and latitude last set by
		// collectStore.
		request.sendRequest(callback);
	}
}
