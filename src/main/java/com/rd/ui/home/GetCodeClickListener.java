/*
 * Responds to the get-code view with a toast and a call to startCountdown; this handler sends no
 * request itself.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.util.ToastUtils;

class GetCodeClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    GetCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showShortToast(activity,"获取验证码");
        activity.startCountdown();
    }
}
