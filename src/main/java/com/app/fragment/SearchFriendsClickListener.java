/*
 * Opens the friend search screen from OnlineFragment for a logged-in user and sends anyone else to
 * the login screen. The contacts reload flag is cleared in either case.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.config.AppConfig;
import com.rd.ui.RdApplication;
import com.rd.ui.online.SearchFriendsActivity;

class SearchFriendsClickListener implements View.OnClickListener {
    final OnlineFragment fragment;

    SearchFriendsClickListener(OnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clears the global reloadContacts flag before the login check. AddFriendsClickListener sets
        // it back to true.
        AppConfig.reloadContacts = false;
        // Login state is read from the application singleton here, not from a fragment flag as the
        // Myself screens do.
        if (RdApplication.getInstance().isLoggedIn()) {
            Intent intent = new Intent(fragment.activity,
                    SearchFriendsActivity.class);
            fragment.startActivity(intent);
        } else {
            fragment.activity.navigateToLogin();
        }
    }
}
