/*
 * Empties both the phone and password fields in one tap.
 */
package com.rd.ui.my;

import android.view.View;

class ClearInputClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ClearInputClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.mEtPhone.setText("");
        activity.mEtPwd.setText("");
    }
}
