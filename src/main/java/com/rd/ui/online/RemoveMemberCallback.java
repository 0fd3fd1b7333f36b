/*
 * After a member is deleted, flips GroupDetailActivity's editMode, removes the entry at position
 * from members and refreshes the adapter; failure changes nothing.
 */
package com.rd.ui.online;

import com.rd.request.DeleteGroupMemberRequest2;
import com.rd.netdata.result.ErrorResult;

class RemoveMemberCallback implements DeleteGroupMemberRequest2.DeleteGroupMemberListener {

	final GroupDetailActivity activity;
	final int position;

	RemoveMemberCallback(GroupDetailActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onFailure() {
	}

	@Override
	public void onSuccess(ErrorResult result) {
		activity.editMode = !activity.editMode;
		// Uses the index captured when the request began.
		activity.members.remove(position);
		activity.memberAdapter.notifyDataSetChanged();
	}

}
