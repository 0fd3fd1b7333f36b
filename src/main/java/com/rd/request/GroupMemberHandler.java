/*
 * Converts a group member query's response into a GroupMembResult for GroupMemberCallback and
 * forwards network failures as they are.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.GroupMembResult;

class GroupMemberHandler implements NetRequest.HttpCallback {
	
	final GroupMemberRequest request;
	final GroupMemberRequest.GroupMemberCallback callback;
	
	GroupMemberHandler(GroupMemberRequest request, GroupMemberRequest.GroupMemberCallback callback){
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onFailure() {
		callback.onFailure();
	}

	@Override
	public void onSuccess(String content) {

		GroupMembResult result = JsonUtils.fromJson(content, GroupMembResult.class);
		callback.onSuccess(result);
	}

	@Override
	public void onRetry() {
		// Retrying resends the im_group_id stored by the last queryGroupMembers call.
		request.sendRequest(callback);
	}

}
