package com.rd.ui.online;

import com.rd.request.UpdateGroupRequest;
import com.rd.netdata.result.ErrorResult;

/**
 * On success: result 1016, then the group's members are reloaded, then close. Failure leaves the
 * screen open.
 */
class GroupDetailQuitCallback implements UpdateGroupRequest.UpdateGroupListener {

	final GroupDetailActivity activity;
	final String groupId;

	GroupDetailQuitCallback(GroupDetailActivity activity, String groupId) {
		this.activity = activity;
		this.groupId = groupId;
	}

	@Override
	public void onFailure() {
	}

	@Override
	public void onSuccess(ErrorResult result) {
		activity.setResult(1016);
		GroupDetailActivity.access$6600(activity, groupId);
		activity.finish();
	}

}
