/*
 * When the password field gains focus, highlights the code row over the phone row and shows mIvPwd
 * only if the field has text.
 */
package com.rd.ui.my;

import android.view.View;

class LoginPwdFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    LoginPwdFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.mLlPhone.setSelected(false);
            activity.mLlCode.setSelected(true);
            // With text present mIvPhone is hidden too; with an empty field mIvPhone is left as it
            // was.
            if (activity.mEtPwd.getText().toString().length() > 0) {
                activity.mIvPwd.setVisibility(View.VISIBLE);
                activity.mIvPhone.setVisibility(View.INVISIBLE);
            } else {
                activity.mIvPwd.setVisibility(View.INVISIBLE);
            }
        }
    }
}
