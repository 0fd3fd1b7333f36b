/*
 * Passes NetRequest callback events to a NoticeListener. A success body is parsed into a
 * NoticeResult, and a retry reruns the owning NoticeRequest's fetch with the same listener.
 */
package com.rd.request;

import com.rd.netdata.result.NoticeResult;
import com.rd.util.JsonUtils;

class NoticeCallback implements NetRequest.HttpCallback {
	final NoticeRequest request;
	final NoticeRequest.NoticeListener listener;

	NoticeCallback(NoticeRequest request, NoticeRequest.NoticeListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	public void onFailure() {
		listener.onFailure();
	}

	@Override
	public void onSuccess(String json) {
		NoticeResult result = JsonUtils.fromJson(json, NoticeResult.class);
		listener.onSuccess(result);
	}

	@Override
	public void onRetry() {
		request.fetch(listener);
	}

}
