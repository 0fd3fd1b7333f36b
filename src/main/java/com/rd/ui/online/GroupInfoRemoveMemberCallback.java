/*
 * Completes the removal of one group member: on success the entry at the position captured when
 * the request was made is dropped and the list redrawn; the loading dialog closes either way.
 */
package com.rd.ui.online;

import com.rd.netdata.result.StringResult;
import com.rd.request.DeleteGroupMemberRequest;

class GroupInfoRemoveMemberCallback implements DeleteGroupMemberRequest.DeleteGroupMemberListener {
    final GroupInfoActivity activity;
    final int position;

    GroupInfoRemoveMemberCallback(GroupInfoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(StringResult result) {
        // position must still index the same member when the response arrives.
        activity.members.remove(position);
        activity.adapter.notifyDataSetChanged();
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
