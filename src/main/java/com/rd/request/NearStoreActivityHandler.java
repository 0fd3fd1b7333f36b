/*
 * Turns nearby activity responses into SchStoreNearResult objects for NearStoreActivityCallback,
 * the same result type the store and service queries use, and forwards failures.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.SchStoreNearResult;

class NearStoreActivityHandler implements NetRequest.HttpCallback {
	
	final NearStoreActivityRequest request;
	final NearStoreActivityRequest.NearStoreActivityCallback callback;
	
	NearStoreActivityHandler(NearStoreActivityRequest request, NearStoreActivityRequest.NearStoreActivityCallback callback) {
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onFailure() {
		callback.onFailure();
	}

	@Override
	public void onSuccess(String content) {
		SchStoreNearResult result = JsonUtils.fromJson(content, SchStoreNearResult.class);
		callback.onSuccess(result);
	}

	@Override
	public void onRetry() {
		// Retry resends the region, position and paging last set by queryActivitiesNear.
		request.sendRequest(callback);
	}
}
