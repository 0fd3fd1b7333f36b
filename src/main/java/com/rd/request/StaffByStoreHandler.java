/*
 * Delivers a store's staff list as a SalesResult to StaffByStoreCallback, parsed from the success
 * body, and forwards failures unchanged.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.SalesResult;

class StaffByStoreHandler implements NetRequest.HttpCallback {
	
	final StaffByStoreRequest request;
	final StaffByStoreRequest.StaffByStoreCallback callback;
	
	StaffByStoreHandler(StaffByStoreRequest request, StaffByStoreRequest.StaffByStoreCallback callback){
		this.request = request;
		this.callback = callback;
	}
	
	@Override
	public void onFailure() {
		callback.onFailure();
	}

	@Override
	public void onSuccess(String content) {

		SalesResult result = JsonUtils.fromJson(content, SalesResult.class);
		callback.onSuccess(result);
	}

	@Override
	public void onRetry() {
		// A retry resends the storeId held in the request's params.
		request.sendRequest(callback);
	}

}
