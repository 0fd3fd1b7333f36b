/*
 * Turns a delete tap on a member row into a call to activity.removeMember with that row's adapter
 * position.
 */
package com.rd.ui.online;

import com.rd.adapter.GroupMembAdapter;

class GroupInfoMemberRemoveListener implements GroupMembAdapter.MemberActionListener {
    final GroupInfoActivity activity;

    GroupInfoMemberRemoveListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int position) {
        activity.removeMember(position);
    }
}
