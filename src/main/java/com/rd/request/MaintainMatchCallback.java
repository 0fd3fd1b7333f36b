/*
 * Routes NetRequest callback events to a MaintainMatchListener. A success body is parsed into a
 * MaintainResult, failures are forwarded as they are, and a retry reruns the owning request's
 * fetch with the same listener and stored params.
 */
package com.rd.request;

import com.rd.netdata.result.MaintainResult;
import com.rd.util.JsonUtils;

class MaintainMatchCallback implements NetRequest.HttpCallback {
	final MaintainMatchRequest request;
	final MaintainMatchRequest.MaintainMatchListener listener;

	MaintainMatchCallback(MaintainMatchRequest request,
			MaintainMatchRequest.MaintainMatchListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	public void onFailure() {
		listener.onFailure();

	}

	@Override
	public void onSuccess(String json) {
		MaintainResult result = JsonUtils.fromJson(json, MaintainResult.class);
		listener.onSuccess(result);		
	}

	@Override
	public void onRetry() {
		request.fetch(listener);
	}

}
