/*
 * Connects NetRequest's callback to a MemberCardListener. It parses a success body into a
 * MembCardListResult, passes failures through, and on retry calls the owning MemberCardRequest's
 * fetch again with the same listener.
 */
package com.rd.request;

import com.rd.netdata.result.MembCardListResult;
import com.rd.util.JsonUtils;

class MemberCardCallback implements NetRequest.HttpCallback {
	final MemberCardRequest request;
	final MemberCardRequest.MemberCardListener listener;

	MemberCardCallback(MemberCardRequest request,
			MemberCardRequest.MemberCardListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	public void onFailure() {
		listener.onFailure();

	}

	@Override
	public void onSuccess(String json) {
		MembCardListResult result = JsonUtils.fromJson(json, MembCardListResult.class);
		listener.onSuccess(result);		
	}

	@Override
	public void onRetry() {
		request.fetch(listener);
	}

}
