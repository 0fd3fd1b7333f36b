/*
 * Turns an xUtils response into one HttpCallback call. Transport errors and empty bodies fail;
 * otherwise the body is read as BaseResult and its status decides. Status 0 succeeds with the raw
 * body, 1001 starts a silent re-login through SmsLoginRequest, and any other status fails with the
 * server's message. Error toasts appear only when the owning NetRequest has showError set.
 */
package com.rd.request;

import android.text.TextUtils;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.rd.bean.BaseResult;
import com.rd.customer.R;
import com.rd.netdata.bean.UserMember;
import com.rd.ui.RdApplication;
import com.rd.util.JsonUtils;
import com.rd.util.ToastUtils;

class ResponseHandler extends RequestCallBack<String> {
    final NetRequest owner;
    final NetRequest.HttpCallback callback;

    ResponseHandler(final NetRequest newOwner, final NetRequest.HttpCallback callback) {
        this.owner = newOwner;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException error, String msg) {

        if (owner.showError) {
            ToastUtils.showShortToast(owner.appContext, owner.appContext.getString(R.string.result_failed));
        }
        callback.onFailure();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs the request URL as each request starts.
        LogUtils.i(getRequestUrl());
    }


    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {

        // An empty body gives an optional toast, then onFailure.
        if (TextUtils.isEmpty(responseInfo.result)) {
            if (owner.showError) {
                ToastUtils.showShortToast(owner.appContext, owner.appContext.getString(R.string.result_null));
            }
            callback.onFailure();
        } else {
            Log.i("response",responseInfo.result);
            BaseResult result = JsonUtils.fromJson(responseInfo.result,
                    BaseResult.class);
            // A null from JsonUtils fails with no toast, even when showError is set.
            if (result == null) {
                callback.onFailure();
            } else {
                // Status 1001 sends no onFailure here; RelogCallback later calls onRetry, or opens
                // LoginActivity and calls onFailure if the login fails.
                if (result.getStatus() == 1001) {
                    // session expired: log in again silently, then retry the request
                    UserMember user = RdApplication.getInstance()
                            .loadMember();

                    // The login uses the stored member's mobile and random code as text, and
                    // RelogCallback(this) gives the login result access to owner and callback.
                    SmsLoginRequest smsLogNetRequest = new SmsLoginRequest(
                            RdApplication.getInstance());
                    int randomCode = RdApplication.getInstance()
                            .loadMember().getRandom_code();
                    smsLogNetRequest.login(user.getMobile(), null, randomCode
                            + "", new RelogCallback(this));
                } else if (result.getStatus() == 0) {

                    // The raw body, not the BaseResult, is passed on, so each adapter parses it
                    // into its own result type.
                    callback.onSuccess(responseInfo.result);
                } else {
                    if (owner.showError) {
                        String errorInfo = result.getInfo();
                        // A null info shows a fixed message; info longer than 40 characters is
                        // replaced by another fixed message, so 41 characters are not shown but 40
                        // are.
                        if(errorInfo==null)
                        {
                            ToastUtils.showShortToast(owner.appContext, "\u6682\u65e0\u9519\u8bef\u4fe1\u606f");
                        }
                        else{

                            if (errorInfo.length() > 40) {
                                errorInfo = "\u63a5\u53e3\u8bf7\u6c42\u5931\u8d25";
                            }
                            ToastUtils.showShortToast(owner.appContext, errorInfo);
                        }
                    }
                    // Reached whether or not a toast was shown, so callers always see the failure.
                    callback.onFailure();
                }
            }

        }

    }


}
