/*
 * Replaces the group's member list with the server's, puts the creator first and redraws; a null
 * or empty response keeps the old list. The loading dialog closes on success and failure.
 */
package com.rd.ui.online;

import com.rd.netdata.result.GroupMembResult;
import com.rd.request.GroupMemberRequest;

import java.util.Collections;

class GroupMembersLoadCallback implements GroupMemberRequest.GroupMemberCallback {
    final GroupInfoActivity activity;

    GroupMembersLoadCallback(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GroupMembResult result) {
        if (result.getData() != null && result.getData().size() > 0) {
            activity.members.clear();
            activity.members.addAll(result.getData());
            // Collections.sort is stable, so only the creator moves: [A, C, B] with creator C
            // becomes [C, A, B].
            Collections.sort(activity.members, new MemberSortComparator(this));
            activity.adapter.notifyDataSetChanged();
        }
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
