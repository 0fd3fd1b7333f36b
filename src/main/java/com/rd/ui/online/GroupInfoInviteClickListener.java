/*
 * Opens the friend search in group mode for this group, passing its id, name and current member
 * list, and waits for a result under request code 1007, the same code the detail screen's invite
 * cell uses.
 */
package com.rd.ui.online;

import android.content.Intent;
import android.view.View;

class GroupInfoInviteClickListener implements View.OnClickListener {
    final GroupInfoActivity activity;

    GroupInfoInviteClickListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent i = new Intent(activity.context, SearchFriendsActivity.class);
        i.putExtra("IS_GROUP", true);
        i.putExtra("GROUP_ID", activity.uuid);
        i.putExtra("GROUP_NAME", activity.groupName);
        i.putExtra("GROUP_MEMBER", activity.members);
        activity.startActivityForResult(i, 1007);
    }
}
