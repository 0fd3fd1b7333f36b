package com.rd.request;

import android.content.Intent;

import com.rd.netdata.result.LoginResult;

/**
 * Completes status-1001 handling: success asks the original callback to resend, and failure opens
 * LoginActivity.
 */
class RelogCallback implements SmsLoginRequest.SmsLoginListener {
    final ResponseHandler parent;

    RelogCallback(ResponseHandler newParent) {
        parent = newParent;
    }

    @Override
    public void onFailure() {

        // Started from the owner's context; the original callback gets no onFailure on this path.
        // The login screen is named by its class name, so the request layer builds without the
        // screens.
        Intent intent = new Intent();
        intent.setClassName(((NetRequest)parent.owner).appContext, "com.rd.ui.my.LoginActivity");
        ((NetRequest)parent.owner).appContext
                .startActivity(intent);
    }

    @Override
    public void onSuccess(LoginResult smsLoginResult) {
        parent.callback.onRetry();
    }
}
