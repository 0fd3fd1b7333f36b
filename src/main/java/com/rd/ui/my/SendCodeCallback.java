/*
 * Handles the verify-code request: a failure only dismisses the loading dialog and starts no
 * countdown, while success starts the countdown first, then dismisses the dialog and shows a sent
 * toast.
 */
package com.rd.ui.my;

import com.rd.util.ToastUtils;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.VerifyCodeRequest;

class SendCodeCallback implements VerifyCodeRequest.VerifyCodeCallback {
    final LoginActivity activity;

    SendCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }

    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    public void onSuccess(ErrorResult result) {
        activity.startCountdown();
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        ToastUtils.showShortToast(activity.context, "发送验证码成功");
    }
}
