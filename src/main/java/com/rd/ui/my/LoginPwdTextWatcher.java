package com.rd.ui.my;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginPwdTextWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginPwdTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The code field's clear icon shows while it holds text, as LoginPwdFocusListener does on focus.
     */
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            activity.mIvPwd.setVisibility(View.VISIBLE);
        } else {
            activity.mIvPwd.setVisibility(View.INVISIBLE);
        }
    }
}
