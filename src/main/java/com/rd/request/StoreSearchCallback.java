/*
 * Hands NetRequest callback events to a StoreSearchListener. A success body is parsed into the
 * same SchStoreNearResult the nearby query uses, and a retry reruns the owning request's fetch
 * with the same listener.
 */
package com.rd.request;

import com.rd.netdata.result.SchStoreNearResult;
import com.rd.util.JsonUtils;

class StoreSearchCallback implements NetRequest.HttpCallback {
	final StoreSearchRequest request;
	final StoreSearchRequest.StoreSearchListener listener;

	StoreSearchCallback(StoreSearchRequest request, StoreSearchRequest.StoreSearchListener listener) {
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
