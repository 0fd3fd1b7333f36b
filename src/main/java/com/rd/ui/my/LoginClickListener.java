/*
 * A login tap only calls requestStoragePermission; nothing is sent from this listener.
 */
package com.rd.ui.my;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.requestStoragePermission();
    }
}
