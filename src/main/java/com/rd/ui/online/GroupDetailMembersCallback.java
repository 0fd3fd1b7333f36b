/*
 * Receives the member list for the group detail screen and then hides the loading dialog; a null
 * result or null data counts as zero members. A failure hides the dialog as well.
 */
package com.rd.ui.online;

import com.rd.netdata.bean.GroupMembData;
import com.rd.netdata.result.GroupMembResult;
import com.rd.request.GroupMemberRequest;

import java.util.ArrayList;
import java.util.List;

class GroupDetailMembersCallback implements GroupMemberRequest.GroupMemberCallback {
    final GroupDetailActivity activity;

    GroupDetailMembersCallback(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GroupMembResult result) {
        List<GroupMembData> members = result != null ? result.getData() : null;
        final int size = members != null ? members.size() : 0;
        if (members != null && size > 0) {
            List<String> uuids = new ArrayList<>();
            for (GroupMembData data : members) {
                String uuid = data.getUuid();
                uuids.add(uuid);
            }
        }
        // loadingDialog must be non-null by the time this callback runs, since hide is called on
        // it without a check.
        activity.loadingDialog.hide();
    }

    @Override
    public void onFailure() {
        activity.loadingDialog.hide();
    }
}
