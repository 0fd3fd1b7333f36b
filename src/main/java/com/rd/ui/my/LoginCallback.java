/*
 * Handles the SMS login request: a failure only dismisses the loading dialog, while success hands
 * the result, fromLoading and isAddCar to handleLoginResult and does not dismiss the dialog here.
 */
package com.rd.ui.my;

import com.rd.netdata.result.LoginResult;
import com.rd.request.SmsLoginRequest;

class LoginCallback implements SmsLoginRequest.SmsLoginListener {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    public void onSuccess(LoginResult result) {
        activity.handleLoginResult(result, activity.fromLoading, activity.isAddCar);
    }
}
