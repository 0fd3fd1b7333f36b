/*
 * When the phone field gains focus, highlights the phone row over the code row and shows mIvPhone
 * only if the field has text.
 */
package com.rd.ui.my;

import android.view.View;

class LoginPhoneFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    LoginPhoneFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.mLlPhone.setSelected(true);
            activity.mLlCode.setSelected(false);
            // With text present mIvPwd is hidden too; with an empty field mIvPwd is left as it
            // was.
            if (activity.mEtPhone.getText().toString().length() > 0) {
                activity.mIvPhone.setVisibility(View.VISIBLE);
                activity.mIvPwd.setVisibility(View.INVISIBLE);
            } else {
                activity.mIvPhone.setVisibility(View.INVISIBLE);
            }
        }
    }
}
