/*
 * Turns NetRequest's callback events into CouponListener calls. A success body is parsed into a
 * MyCouponResult before delivery, and a retry runs the owning CouponRequest's fetch again with the
 * same listener.
 */
package com.rd.request;

import com.rd.netdata.result.MyCouponResult;
import com.rd.util.JsonUtils;

class CouponCallback implements NetRequest.HttpCallback {
	final CouponRequest request;
	final CouponRequest.CouponListener listener;

	CouponCallback(CouponRequest request, CouponRequest.CouponListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	public void onFailure() {
		listener.onFailure();
	}

	@Override
	public void onSuccess(String json) {
		MyCouponResult result = JsonUtils.fromJson(json,
				MyCouponResult.class);
		listener.onSuccess(result);
	}

	@Override
	public void onRetry() {
		request.fetch(listener);
	}

}
