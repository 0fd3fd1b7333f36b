/*
 * Delivers friend search responses to FriendSearchCallback, parsing the success body into an
 * ImFriendsAddResult and forwarding failures unchanged.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ImFriendsAddResult;

class FriendSearchHandler implements NetRequest.HttpCallback {
	
	final FriendSearchRequest request;
	final FriendSearchRequest.FriendSearchCallback callback;
	
	FriendSearchHandler(FriendSearchRequest request, FriendSearchRequest.FriendSearchCallback callback){
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onFailure() {
		callback.onFailure();
	}

	@Override
	public void onSuccess(String content) {

		ImFriendsAddResult result = JsonUtils.fromJson(content, ImFriendsAddResult.class);
		callback.onSuccess(result);
	}

	@Override
	public void onRetry() {
		// Resends using the params last set on the request, which searchFriendSync can also
		// overwrite.
		request.sendRequest(callback);
	}

}
