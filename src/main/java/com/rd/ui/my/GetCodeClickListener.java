/*
 * Checks the phone field before asking for a code: blank input shows a toast asking for a number,
 * a value PhoneUtils.isPhoneNumber accepts calls requestVerifyCode, and anything else shows a
 * toast asking for a correct number.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.util.PhoneUtils;
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;

class GetCodeClickListener implements View.OnClickListener {
    final LoginActivity activity;

    GetCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (StringUtils.isBlank(activity.mEtPhone.getText().toString())) {
            ToastUtils.showShortToast(activity.context, "请输入手机号");
        } else if (PhoneUtils.isPhoneNumber(activity.mEtPhone.getText().toString())) {
            activity.requestVerifyCode();
        } else {
            ToastUtils.showShortToast(activity.context, "请输入正确的手机号");
        }
    }
}
