/*
 * Opens a new photo dialog on each click and keeps it in the activity's photoDialog field,
 * replacing any dialog created earlier.
 */
package com.rd.ui.online;

import android.view.View;

import com.rd.views.PhotoDialog;

class CreateGroupPhotoClickListener implements View.OnClickListener {
    final CreateGroupActivity activity;

    CreateGroupPhotoClickListener(CreateGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.photoDialog = new PhotoDialog(activity.context, true);
        activity.photoDialog.show();
    }
}
