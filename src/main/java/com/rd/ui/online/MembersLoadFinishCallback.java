/*
 * Hides the GroupDetailActivity loading dialog when a member query ends, whether it fails or
 * succeeds; the returned members are not stored on the activity.
 */
package com.rd.ui.online;

import com.rd.request.GroupMemberRequest;
import com.rd.netdata.bean.GroupMembData;
import com.rd.netdata.result.GroupMembResult;

import java.util.ArrayList;
import java.util.List;

class MembersLoadFinishCallback implements GroupMemberRequest.GroupMemberCallback {

	final GroupDetailActivity activity;

	MembersLoadFinishCallback(GroupDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {
		activity.loadingDialog.hide();
	}

	@Override
	public void onSuccess(GroupMembResult result) {
		if (null != result.getData() && result.getData().size() > 0) {
			List<GroupMembData> mList = result.getData();
			List<String> membUuids = new ArrayList<>();
			for (GroupMembData membData : mList) {
				membUuids.add(membData.getUuid());
			}
		}
		// Runs for empty and non-empty results alike.
		activity.loadingDialog.hide();
	}

}
