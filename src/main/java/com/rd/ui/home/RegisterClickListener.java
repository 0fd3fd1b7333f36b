/*
 * Runs checkInput on the registration screen and shows a success toast only when it returns true;
 * nothing is submitted here.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.util.ToastUtils;

class RegisterClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkInput()) {
            ToastUtils.showShortToast(activity, "注册成功");
        }
    }
}
