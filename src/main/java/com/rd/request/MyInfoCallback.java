/*
 * Forwards NetRequest callback events to a MyInfoListener. A success body is parsed into a
 * MyInfoResult, and a retry reruns the owning MyInfoRequest's fetch with the same listener.
 */
package com.rd.request;

import com.rd.netdata.result.MyInfoResult;
import com.rd.util.JsonUtils;

class MyInfoCallback implements NetRequest.HttpCallback {
	final MyInfoRequest request;
	final MyInfoRequest.MyInfoListener listener;

	MyInfoCallback(MyInfoRequest request, MyInfoRequest.MyInfoListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	public void onFailure() {
		listener.onFailure();
	}

	@Override
	public void onSuccess(String json) {
		MyInfoResult result = JsonUtils.fromJson(json, MyInfoResult.class);
		listener.onSuccess(result);
	}

	@Override
	public void onRetry() {
		request.fetch(listener);
	}

}
