/*
 * Parses a store's activity list into a StoreActivityListResult for StoreActivityCallback and
 * forwards failures without change.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.StoreActivityListResult;

class StoreActivityHandler implements NetRequest.HttpCallback {
	
	final StoreActivityRequest request;
	final StoreActivityRequest.StoreActivityCallback callback;
	
	StoreActivityHandler(StoreActivityRequest request, StoreActivityRequest.StoreActivityCallback callback) {
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onFailure() {
		callback.onFailure();
	}

	@Override
	public void onSuccess(String content) {
		StoreActivityListResult result = JsonUtils.fromJson(content, StoreActivityListResult.class);
		callback.onSuccess(result);
	}

	@Override
	public void onRetry() {
		// On retry the same storeId and page are requested again, since sendRequest reuses the
		// params set by queryActivities.
		request.sendRequest(callback);
	}
}
