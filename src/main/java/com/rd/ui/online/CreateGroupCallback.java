/*
 * Handles the create-group response: marks contacts for reload and records in groupCreated that a
 * group now exists, which the confirm button later returns to the caller.
 */
package com.rd.ui.online;

import com.rd.config.AppConfig;
import com.rd.netdata.result.StringResult;
import com.rd.request.CreateGroupRequest;

class CreateGroupCallback implements CreateGroupRequest.CreateGroupListener {
    final CreateGroupActivity activity;

    CreateGroupCallback(CreateGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StringResult result) {
        AppConfig.reloadContacts = true;
        activity.groupCreated = true;
        // With an existing avatar file the upload runs first and its callback opens the friend
        // search; otherwise the search opens at once. Both paths use the string returned in the
        // result. The loading dialog is dismissed here either way.
        if (activity.avatarFile != null && activity.avatarFile.exists()) {
            activity.uploadAvatar(activity.avatarFile, result.getData());
        } else {
            activity.openSearchFriends(result.getData(), activity.mEtName.getText().toString());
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
