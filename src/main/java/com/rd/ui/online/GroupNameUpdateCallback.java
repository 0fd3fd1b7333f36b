/*
 * Applies a successful rename locally: the label and groupName take the name sent, and the name
 * dialog closes if it is showing. On failure nothing here changes.
 */
package com.rd.ui.online;

import com.rd.netdata.result.ErrorResult;
import com.rd.request.UpdateGroupRequest;

class GroupNameUpdateCallback implements UpdateGroupRequest.UpdateGroupListener {
    final GroupInfoActivity activity;
    final String name;

    GroupNameUpdateCallback(GroupInfoActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onSuccess(ErrorResult result) {
        activity.mTvName.setText(name);
        activity.groupName = name;
        if (activity.nameDialog != null && activity.nameDialog.isShowing()) {
            activity.nameDialog.dismiss();
        }
    }

    @Override
    public void onFailure() {

    }
}
