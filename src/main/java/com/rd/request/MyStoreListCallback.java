/*
 * Maps NetRequest's callback events onto a MyStoreListListener. A success body is parsed into a
 * MyStoreListResult, failures are forwarded, and a retry calls the owning request's fetch again
 * with the same listener.
 */
package com.rd.request;

import com.rd.netdata.result.MyStoreListResult;
import com.rd.util.JsonUtils;

class MyStoreListCallback implements NetRequest.HttpCallback {
	final MyStoreListRequest request;
	final MyStoreListRequest.MyStoreListListener listener;

	MyStoreListCallback(MyStoreListRequest request, MyStoreListRequest.MyStoreListListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	public void onFailure() {
		listener.onFailure();
	}

	@Override
	public void onSuccess(String json) {
		MyStoreListResult result = JsonUtils.fromJson(json, MyStoreListResult.class);
		listener.onSuccess(result);
	}

	@Override
	public void onRetry() {
		request.fetch(listener);
	}

}
