/*
 * Adapts NetRequest's callback for a StoreByAutoWorkListener. It parses a success body into a
 * StoreInfoByItemNameListResult, the same result type StoreByItemCallback uses. A retry calls the
 * owning request's fetch again with the same listener.
 */
package com.rd.request;

import com.rd.netdata.result.StoreInfoByItemNameListResult;
import com.rd.util.JsonUtils;

class StoreByAutoWorkCallback implements NetRequest.HttpCallback {
	final StoreByAutoWorkRequest request;
	final StoreByAutoWorkRequest.StoreByAutoWorkListener listener;

	StoreByAutoWorkCallback(StoreByAutoWorkRequest request, StoreByAutoWorkRequest.StoreByAutoWorkListener listener) {
		this.request = request;
		this.listener = listener;
	}
	@Override
	public void onFailure() {		
		listener.onFailure();
	}

	@Override
	public void onSuccess(String json) {
		StoreInfoByItemNameListResult result =  JsonUtils.fromJson(json, StoreInfoByItemNameListResult.class);
		listener.onSuccess(result);
	}

	@Override
	public void onRetry() {
		request.fetch(listener);
	}
	
}
