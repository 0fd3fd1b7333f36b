/*
 * On click, sets AppConfig.reloadContacts to true, opens AddFriendsActivity for a result with
 * request code 1013, and closes the popup menu. The result comes back to OnlineActivity's
 * onActivityResult with that code.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.config.AppConfig;
import com.rd.ui.online.AddFriendsActivity;

class OnlineAddFriendsClickListener implements View.OnClickListener {
    final OnlineActivity activity;

    OnlineAddFriendsClickListener(OnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppConfig.reloadContacts = true;
        Intent intent = new Intent(activity.context, AddFriendsActivity.class);
        activity.startActivityForResult(intent, 1013);
        activity.popupWindow.dismiss();
    }
}
