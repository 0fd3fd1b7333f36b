/*
 * Converts NetRequest callback events into StoreByGoodsListener calls. A success body is parsed
 * into a StoreInfoByGoodNameListResult, failures are forwarded, and a retry reruns the owning
 * request's fetch with the same listener.
 */
package com.rd.request;

import com.rd.netdata.result.StoreInfoByGoodNameListResult;
import com.rd.util.JsonUtils;

class StoreByGoodsCallback implements NetRequest.HttpCallback {
	final StoreByGoodsRequest request;
	final StoreByGoodsRequest.StoreByGoodsListener listener;

	StoreByGoodsCallback(StoreByGoodsRequest request, StoreByGoodsRequest.StoreByGoodsListener listener) {
		this.request = request;
		this.listener = listener;
	}
	@Override
	public void onFailure() {		
		listener.onFailure();
	}

	@Override
	public void onSuccess(String json) {
		StoreInfoByGoodNameListResult result =  JsonUtils.fromJson(json, StoreInfoByGoodNameListResult.class);
		listener.onSuccess(result);
	}

	@Override
	public void onRetry() {
		request.fetch(listener);
	}
	
}
