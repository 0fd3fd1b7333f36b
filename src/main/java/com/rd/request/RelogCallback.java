package com.rd.request;

import android.content.Intent;

import com.rd.netdata.result.LoginResult;
import com.rd.ui.my.LoginActivity;

/**
 * Completes status-1001 handling: success asks the original callback to resend, and failure opens
 * LoginActivity and fails the original callback.
 */
class RelogCallback implements SmsLoginRequest.SmsLoginListener {
    final ResponseHandler parent;

    RelogCallback(ResponseHandler newParent) {
        parent = newParent;
    }

    @Override
    public void onFailure() {

        // Started from the owner's context; the original callback then gets onFailure.
        Intent intent = new Intent(parent.owner.appContext, LoginActivity.class);
        parent.owner.appContext
                .startActivity(intent);
        parent.callback.onFailure();
    }

    @Override
    public void onSuccess(LoginResult smsLoginResult) {
        parent.callback.onRetry();
    }
}
