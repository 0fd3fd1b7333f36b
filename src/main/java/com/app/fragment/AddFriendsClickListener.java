/*
 * Handles the add-friends entry of the online screen's popup menu: it raises the contacts reload
 * flag, starts the add-friends screen for a result and then closes the popup.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.config.AppConfig;
import com.rd.ui.online.AddFriendsActivity;

class AddFriendsClickListener implements View.OnClickListener {
    final OnlineFragment fragment;

    AddFriendsClickListener(OnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Sets the global reloadContacts flag, which SearchFriendsClickListener clears.
        AppConfig.reloadContacts = true;
        Intent intent = new Intent(fragment.activity, AddFriendsActivity.class);
        // The result comes back with request code 1013, the same code OrderActionClickListener
        // uses.
        fragment.startActivityForResult(intent, 1013);
        fragment.popupWindow.dismiss();
    }
}
