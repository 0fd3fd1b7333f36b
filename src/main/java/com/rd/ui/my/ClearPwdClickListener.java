/*
 * Empties only the password field, keeping the phone number.
 */
package com.rd.ui.my;

import android.view.View;

class ClearPwdClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ClearPwdClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.mEtPwd.setText("");
    }
}
