/*
 * Handles leaving a group: on success contacts are flagged for reload and the group screen
 * finishes; the loading dialog closes in both outcomes.
 */
package com.rd.ui.online;

import com.rd.config.AppConfig;
import com.rd.netdata.result.StringResult;
import com.rd.request.DismissGroupRequest;

class GroupExitCallback implements DismissGroupRequest.DismissGroupListener {
    final GroupInfoActivity activity;

    GroupExitCallback(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StringResult result) {
        AppConfig.reloadContacts = true;
        activity.finish();
        // finish only schedules the activity's teardown, so the dismissal below still runs.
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
