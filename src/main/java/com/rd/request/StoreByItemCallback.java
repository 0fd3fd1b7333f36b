/*
 * Feeds NetRequest callback events to a StoreByItemListener. A success body is parsed into a
 * StoreInfoByItemNameListResult, failures go straight through, and a retry reruns the owning
 * request's fetch with the same listener.
 */
package com.rd.request;

import com.rd.netdata.result.StoreInfoByItemNameListResult;
import com.rd.util.JsonUtils;

class StoreByItemCallback implements NetRequest.HttpCallback {
	final StoreByItemRequest request;
	final StoreByItemRequest.StoreByItemListener listener;
	
	StoreByItemCallback(StoreByItemRequest request, StoreByItemRequest.StoreByItemListener listener) {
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
