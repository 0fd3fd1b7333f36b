/*
 * Completes the SMS login started on the loading screen. On success it passes the result to
 * handleLoginResult with flags true and false. On failure it clears the stored member and opens
 * MainActivity. The loading dialog is dismissed in both cases.
 */
package com.rd.ui.home;

import android.content.Intent;

import com.rd.netdata.result.LoginResult;
import com.rd.request.SmsLoginRequest;

class LoginCallback implements SmsLoginRequest.SmsLoginListener {
    
    final LoadingActivity activity;

    LoginCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        activity.handleLoginResult(loginResult, true, false);
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onFailure() {
        Intent abIntent = new Intent(activity.context, MainActivity.class);
        activity.app.clearMember();
        activity.startActivity(abIntent);
        activity.loadingDialog.dismiss();
        
    }
}
