/*
 * Shows a forced-logout notice when its broadcast arrives, telling the user the account was signed
 * in on another device. The dialog's confirm button is wired to LogoutClickListener, which opens
 * the login screen.
 */
package com.rd.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rd.views.TipSimpleDialog;

class ForceLogoutReceiver extends BroadcastReceiver {
    /** The action BaseActivity listens for; PushMessageReceiver sends it. */
    static final String ACTION = "com.rd.customer.FORCE_LOGOUT";

    final BaseActivity activity;

    ForceLogoutReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override //android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        TipSimpleDialog dialog = new TipSimpleDialog(activity.context,
                false, "提示",
                "你的账户在其他设备登录，请重新登录");
        dialog.show();
        dialog.setConfirmListener(new LogoutClickListener(this));
    }
}
