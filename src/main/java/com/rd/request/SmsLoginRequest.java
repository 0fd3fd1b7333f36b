/*
 * Logs a user in by mobile number through a direct xUtils POST, without going through the
 * NetRequest base. login builds the parameters and calls post, which attaches the application's
 * cookie store and keeps the returned handler. cancel later uses that handler to stop the request.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.config.WebUrls;
import com.rd.util.DeviceUtils;
import com.rd.netdata.result.LoginResult;
import com.rd.ui.RdApplication;

public class SmsLoginRequest {
    /**
     * Holds only the most recent send, so cancel affects the last login and not any earlier one
     * still in flight.
     */
    private HttpHandler handler = null;
    Context context;

    public SmsLoginRequest(Context context) {
        this.context = context;
    }

    private void post(String url, RequestParams params, SmsLoginListener listener) {
        HttpUtils http = new HttpUtils();
        // The cookie store comes from the application instance, so cookies set by the login
        // response become available to other users of that store.
        http.configCookieStore(RdApplication.getInstance().getCookieStoreEx());
        handler = http.send(
                HttpRequest.HttpMethod.POST,
                url, params,
                new LoginCallback(this, listener));
    }

    /**
     * 取消请求
     */
    public void cancel() {
        // Does nothing before the first login or when the request is already cancelled.
        // cancel(true) is asked to interrupt work that is still running.
        if (handler != null && !handler.isCancelled()) {
            handler.cancel(true);
        }
    }

    /**
     * 登录
     *
     * @param mobile     手机号码
     * @param smsCode    短信验证码
     * @param randomCode 验证码随机数
     * @param listener
     */
    public void login(String mobile,
                      String smsCode,
                      String randomCode,
                      SmsLoginListener listener) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("mobile", mobile);
        // Null smsCode and randomCode are left out, while mobile, deviceId and osType are always
        // sent.
        if (smsCode != null) {
            params.addQueryStringParameter("smsCode", smsCode);
        }
        if (randomCode != null) {
            params.addQueryStringParameter("randomCode", randomCode);
        }
        params.addQueryStringParameter("deviceId", DeviceUtils.getDeviceId());
        params.addQueryStringParameter("osType", "APhone");
        post(WebUrls.getMobileLoginUrl(), params, listener);
    }

    public interface SmsLoginListener {
        void onFailure();

        void onSuccess(LoginResult result);
    }
}
