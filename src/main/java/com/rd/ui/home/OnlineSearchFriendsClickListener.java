/*
 * Opens SearchFriendsActivity for a logged-in user and sends everyone else to login through the
 * context's navigateToLogin.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.config.AppConfig;
import com.rd.ui.RdApplication;
import com.rd.ui.online.SearchFriendsActivity;

class OnlineSearchFriendsClickListener implements View.OnClickListener {
    final OnlineActivity activity;

    OnlineSearchFriendsClickListener(OnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // AppConfig.reloadContacts is turned off before the login check, whichever branch follows.
        AppConfig.reloadContacts = false;
        // The login state comes from the RdApplication singleton, not from the activity.
        if (RdApplication.getInstance().isLoggedIn()) {
            // 寻友
            Intent intent = new Intent(activity.context, SearchFriendsActivity.class);
            activity.startActivity(intent);
        } else {
            activity.context.navigateToLogin();
        }
    }
}
