/*
 * Bridges NetRequest's HTTP callback to a CartListener. Failures pass straight through, and a
 * success body is parsed into a MyCart2ListResult. A retry calls the owning CartRequest's fetch
 * again with the same listener.
 */
package com.rd.request;

import com.rd.netdata.result.MyCart2ListResult;
import com.rd.util.JsonUtils;

class CartCallback implements NetRequest.HttpCallback {
	final CartRequest request;
	final CartRequest.CartListener listener;

	CartCallback(CartRequest request, CartRequest.CartListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	public void onFailure() {
		listener.onFailure();
	}

	@Override
	public void onSuccess(String json) {
		MyCart2ListResult result = JsonUtils.fromJson(json,
				MyCart2ListResult.class);
		listener.onSuccess(result);

	}

	@Override
	public void onRetry() {
		// Because fetch reads the request's stored params, the retry resends the last cart query
		// unchanged.
		request.fetch(listener);
	}

}
