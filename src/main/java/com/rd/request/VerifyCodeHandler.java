/*
 * Parses a verification code reply into an ErrorResult for VerifyCodeCallback, passing network
 * failures straight through.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ErrorResult;

class VerifyCodeHandler implements NetRequest.HttpCallback {
	
	final VerifyCodeRequest request;
	final VerifyCodeRequest.VerifyCodeCallback callback;
	
	VerifyCodeHandler(VerifyCodeRequest request, VerifyCodeRequest.VerifyCodeCallback callback){
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onFailure() {
		callback.onFailure();
	}

	@Override
	public void onSuccess(String content) {

		ErrorResult result = JsonUtils.fromJson(content, ErrorResult.class);
		callback.onSuccess(result);
	}

	@Override
	public void onRetry() {
		// Retrying resends to the same mobile number through sendRequest and the stored params.
		request.sendRequest(callback);
	}

}
