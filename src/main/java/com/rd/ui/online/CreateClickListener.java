package com.rd.ui.online;

import android.view.View;

class CreateClickListener implements View.OnClickListener {
    final CreateGroupActivity activity;

    CreateClickListener(CreateGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty or taken name only shows a toast; CreateGroupCallback handles the rest.
        if (activity.checkGroupName()) {
            activity.createGroup();
        }
    }
}
