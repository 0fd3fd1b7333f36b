/*
 * Handles a member query for GroupDetailActivity: a non-empty result replaces members and calls
 * addPlaceholderMembers, an empty or null list turns the toggle on, and failure turns it off.
 */
package com.rd.ui.online;

import com.rd.request.GroupMemberRequest;
import com.rd.netdata.bean.GroupMembData;
import com.rd.netdata.result.GroupMembResult;

import java.util.ArrayList;
import java.util.List;

class GroupMembersCallback implements GroupMemberRequest.GroupMemberCallback {

	final GroupDetailActivity activity;

	GroupMembersCallback(GroupDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {
		activity.mToggle.toggleOff();
	}

	@Override
	public void onSuccess(GroupMembResult result) {
		// members is cleared only when data arrives, so an empty result keeps the previous
		// members.
		if (null != result.getData() && result.getData().size() > 0) {
			activity.members.clear();
			activity.members.addAll(result.getData());
			List<String> mList = new ArrayList<>();
			for (GroupMembData data : activity.members) {
				mList.add(data.getUuid());
			}
			activity.addPlaceholderMembers();
		} else {
			activity.mToggle.toggleOn();
		}
	}

}
