/*
 * Handles the forced-logout dialog's confirm tap by starting LoginActivity from the BaseActivity
 * held by the ForceLogoutReceiver that created it.
 */
package com.rd.ui;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.LoginActivity;

class LogoutClickListener implements View.OnClickListener {
    final ForceLogoutReceiver receiver;

    LogoutClickListener(ForceLogoutReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(receiver.activity.context, LoginActivity.class);
        receiver.activity.startActivity(intent);
    }
}
