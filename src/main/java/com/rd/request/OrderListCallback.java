/*
 * Relays NetRequest callback events to an OrderListListener. A success body is parsed into a
 * MyOrderListResult, failures pass through, and a retry reruns the owning request's fetch with the
 * same listener.
 */
package com.rd.request;

import com.rd.netdata.result.MyOrderListResult;
import com.rd.util.JsonUtils;

class OrderListCallback implements NetRequest.HttpCallback {
	final OrderListRequest request;
	final OrderListRequest.OrderListListener listener;

	OrderListCallback(OrderListRequest request, OrderListRequest.OrderListListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	public void onFailure() {
		listener.onFailure();
	}

	@Override
	public void onSuccess(String json) {
		MyOrderListResult result = JsonUtils.fromJson(json,
				MyOrderListResult.class);
		listener.onSuccess(result);
	}

	@Override
	public void onRetry() {
		request.fetch(listener);
	}

}
