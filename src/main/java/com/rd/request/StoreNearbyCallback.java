/*
 * Bridges NetRequest's callback to a StoreNearbyListener. A success body is parsed into a
 * SchStoreNearResult, failures are forwarded, and a retry calls the owning request's fetch again
 * with the same listener.
 */
package com.rd.request;

import com.rd.netdata.result.SchStoreNearResult;
import com.rd.util.JsonUtils;

class StoreNearbyCallback implements NetRequest.HttpCallback {
	final StoreNearbyRequest request;
	final StoreNearbyRequest.StoreNearbyListener listener;
	
	StoreNearbyCallback(StoreNearbyRequest request, StoreNearbyRequest.StoreNearbyListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	public void onFailure() {
		listener.onFailure();
	}

	@Override
	public void onSuccess(String json) {
		SchStoreNearResult result =  JsonUtils.fromJson(json, SchStoreNearResult.class);
		listener.onSuccess(result);
	}

	@Override
	public void onRetry() {
		request.fetch(listener);
	}
	
	
}
