/*
 * Parses a car info response into a SchMyCarResult for MyCarCallback, passing failures on
 * unchanged.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.SchMyCarResult;

class MyCarHandler implements NetRequest.HttpCallback {

	final MyCarRequest request;
	final MyCarRequest.MyCarCallback callback;
	
	MyCarHandler(MyCarRequest request, MyCarRequest.MyCarCallback callback){
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onFailure() {
		callback.onFailure();
	}

	@Override
	public void onSuccess(String content) {
		
		SchMyCarResult result = JsonUtils.fromJson(content, SchMyCarResult.class);
		callback.onSuccess(result);
	}

	@Override
	public void onRetry() {
		// On retry, sendRequest is called again, resending the plate number held in the request's
		// params.
		request.sendRequest(callback);
	}

}
