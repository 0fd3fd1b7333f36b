/*
 * Receives the result of connecting to Rong IM for a BaseActivity. Success closes
 * RongCloudManager's progress indicator and hands off to BaseActivity.onRongConnected. An error or
 * a rejected token only dismisses the activity's loading dialog, if any, and logs.
 */
package com.rd.ui;

import android.util.Log;

import com.rongcloud.RongCloudManager;

import io.rong.imlib.RongIMClient;

class RongConnectCallback extends RongIMClient.ConnectCallback {
    final BaseActivity activity;

    RongConnectCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override // io.rong.imlib.RongIMClient$ConnectCallback
    public void onSuccess(String s) {
        handleConnectSuccess(s);
    }

    @Override //io.rong.imlib.RongIMClient$ConnectCallback
    public void onError(RongIMClient.ErrorCode errorCode) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        Log.d("LoginActivity", "--onError" + errorCode);
    }

    @Override //io.rong.imlib.RongIMClient$ConnectCallback
    public void onTokenIncorrect() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        Log.d("LoginActivity", "--onTokenIncorrect");
    }

    public void handleConnectSuccess(String obj) {
        RongCloudManager.getInstance().dismissProgress();
        Log.d("LoginActivity", "--onSuccess" + obj);
        // Runs after the progress is dismissed and the connection is logged.
        BaseActivity.onRongConnected(activity);
    }
}
