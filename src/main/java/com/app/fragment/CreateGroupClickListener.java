/*
 * Handles the create-group entry of the online screen's popup menu: it starts the group creation
 * screen for a result with request code 1007, then dismisses the popup.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.online.CreateGroupActivity;

class CreateGroupClickListener implements View.OnClickListener {
    final OnlineFragment fragment;

    CreateGroupClickListener(OnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, CreateGroupActivity.class);
        fragment.startActivityForResult(intent, 1007);
        fragment.popupWindow.dismiss();
    }
}
