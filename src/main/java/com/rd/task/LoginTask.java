/*
 * Logs a user in by mobile number. getCataJson collects the mobile number, the optional SMS and
 * random codes, the device id and the OS type, and getJson posts them to URLs.getLogin() with the
 * application's shared cookie store. The response is parsed into a LoginResult, and only a status
 * of 0 counts as success; every other outcome shows a toast and calls onFailue. The HttpHandler
 * from the last send is kept so that cancel can stop that request.
 */
package com.rd.task;

import android.content.Context;
import android.text.TextUtils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.R;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.util.DeviceUtils;
import com.rd.common.util.ToastUtils;
import com.rd.netdata.result.LoginResult;
import com.rd.ui.RdApplication;

/**
 * 功能：接口： 用户登录任务
 *
 */
public class LoginTask {
    private Context context;

    /**
     * Holds the handler of the most recent send. It stays null until getJson runs, and each new
     * call overwrites it.
     */
    private HttpHandler httpHandler = null;

    public LoginTask(Context context) {
        this.context = context;
    }

    /**
     * Cancels the last request only if one was started and is not already cancelled; before any
     * request it does nothing.
     */
    public void cancel() {
        if (null != httpHandler) {
            if (!httpHandler.isCancelled()) {
                httpHandler.cancel(true);
            }
        }
    }

    public interface IOAuthCallBack {
        public void onSuccess(LoginResult result);

        public void onFailue();
    }

    /**
     * 获取Json
     */
    private void getJson(String url, RequestParams params,
                         final IOAuthCallBack iOAuthCallBack) {
        HttpUtils http = new HttpUtils();
        // The cookie store comes from RdApplication, so cookies from the login reply land in the
        // same store that LogoutTask attaches to its request.
        http.configCookieStore(RdApplication.getInstance().getCookieStoreEx());
        httpHandler = http.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A transport failure and a non-zero status both end in onFailue, so the
                        // caller gets the same signal; only the toast text differs.
                        ToastUtils.showShort(context, context.getString(R.string.result_failed));
                        iOAuthCallBack.onFailue();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        // An empty body shows a toast and then reports failure.
                        if (TextUtils.isEmpty(responseInfo.result)) {
                            ToastUtils.showShort(context,
                                    context.getString(R.string.result_null));
                            iOAuthCallBack.onFailue();
                        } else {
                            LoginResult result = JSONUtils.parse(
                                    responseInfo.result, LoginResult.class);
                            // Status 0 is the only success value. For example, a status of 1 shows
                            // the server's info text as a toast and reports failure.
                            if (0 == result.getStatus()) {
                                iOAuthCallBack.onSuccess(result);
                            } else {
                                ToastUtils.showShort(context, result.getInfo());
                                iOAuthCallBack.onFailue();
                            }
                        }
                    }
                });
    }

    /**
     * 用户登录
     */
    public void getCataJson(String mobile, String smsCode, String randomCode,
                            final IOAuthCallBack iOAuthCallBack) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("mobile", mobile);
        // Passing null leaves these codes out of the request entirely, while an empty string is
        // still sent as a parameter.
        if (null != smsCode)
            params.addQueryStringParameter("smsCode", smsCode);
        if (null != randomCode)
            params.addQueryStringParameter("randomCode", randomCode);
        // deviceId comes from DeviceUtils.getDeviceId(); osType is always "APhone".
        params.addQueryStringParameter("deviceId", DeviceUtils.getDeviceId());
        params.addQueryStringParameter("osType", "APhone");
        getJson(URLs.getLogin(), params, iOAuthCallBack);
    }
}
