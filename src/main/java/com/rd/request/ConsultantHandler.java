/*
 * Parses a successful consultant response into a ServiceListResult for the ConsultantCallback and
 * forwards failures without change.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ServiceListResult;

class ConsultantHandler implements NetRequest.HttpCallback {

	final ConsultantRequest request;
	final ConsultantRequest.ConsultantCallback callback;
	
	ConsultantHandler(ConsultantRequest request, ConsultantRequest.ConsultantCallback callback) {
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onFailure() {
		callback.onFailure();
	}

	@Override
	public void onSuccess(String content) {
		ServiceListResult result = JsonUtils.fromJson(content, ServiceListResult.class);
		callback.onSuccess(result);
	}

	@Override
	public void onRetry() {
		// Retries through ConsultantRequest.sendRequest, which resends the last params built by
		// queryConsultant.
		request.sendRequest(callback);
	}

}
