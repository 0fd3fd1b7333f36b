/*
 * Opens CreateGroupActivity for a result with request code 1007, then closes the popup menu. The
 * result arrives in OnlineActivity's onActivityResult.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.online.CreateGroupActivity;

class OnlineCreateGroupClickListener implements View.OnClickListener {
    final OnlineActivity activity;

    OnlineCreateGroupClickListener(OnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, CreateGroupActivity.class);
        activity.startActivityForResult(intent, 1007);
        activity.popupWindow.dismiss();
    }
}
