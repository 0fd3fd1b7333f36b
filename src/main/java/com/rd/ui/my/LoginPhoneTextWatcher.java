package com.rd.ui.my;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginPhoneTextWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginPhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The phone field's clear icon shows while it holds text, as LoginPhoneFocusListener does on focus.
     */
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            activity.mIvPhone.setVisibility(View.VISIBLE);
        } else {
            activity.mIvPhone.setVisibility(View.INVISIBLE);
        }
    }
}
