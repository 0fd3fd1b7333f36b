/*
 * Serves InsertFriendRequest callers: a success body is parsed as an ErrorResult and handed to
 * InsertFriendRequest.Callback, while failures pass through unchanged.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ErrorResult;

class ErrorResultHandler implements NetRequest.HttpCallback {
	
	final InsertFriendRequest request;
	final InsertFriendRequest.Callback callback;
	
	ErrorResultHandler(InsertFriendRequest request, InsertFriendRequest.Callback callback){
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
		// Retries by calling send on the InsertFriendRequest with the same callback.
		request.send(callback);
	}

}
