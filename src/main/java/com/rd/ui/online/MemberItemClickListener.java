/*
 * Handles a tap on one cell of the group detail member grid, with the cell's status choosing the
 * action, then redraws the grid.
 */
package com.rd.ui.online;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.GroupMembData;

class MemberItemClickListener implements View.OnClickListener {
    final GroupDetailActivity.GroupMemberAdapter adapter;
    final GroupMembData member;
    final int position;

    MemberItemClickListener(GroupDetailActivity.GroupMemberAdapter adapter, GroupMembData member, int position) {
        this.adapter = adapter;
        this.member = member;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Status -1 toggles edit mode; status 1 leaves edit mode and opens the friend search for
        // this group under request code 1007; any other status removes the tapped member, but only
        // while edit mode is on.
        if (member.getStatus() == -1) {
            adapter.activity.editMode = !adapter.activity.editMode;
        } else if (member.getStatus() == 1) {
            adapter.activity.editMode = false;
            final Intent searchFriIntent = new Intent(adapter.activity.context, SearchFriendsActivity.class);
            searchFriIntent.putExtra("IS_GROUP", true);
            searchFriIntent.putExtra("GROUP_ID", adapter.activity.groupId);
            adapter.activity.startActivityForResult(searchFriIntent, 1007);
        } else {
            if (adapter.activity.editMode) {
                adapter.activity.removeMember(member.getUuid(), position);
            }
        }
        // Runs on every branch so the cells reflect the new edit mode.
        adapter.notifyDataSetChanged();
    }
}
