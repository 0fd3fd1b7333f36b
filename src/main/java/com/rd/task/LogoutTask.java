/*
 * Logs the user out by sending a GET with method doLogout to the same URLs.getLogin() address used
 * for login, with the application's shared cookie store attached. The response body is never read:
 * any reply that the library delivers as success calls onSuccess, and a transport failure shows a
 * toast and then calls onFailue. The last HttpHandler is kept so that cancel can stop the request.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.rd.R;
import com.rd.common.URLs;
import com.rd.common.util.ToastUtils;
import com.rd.ui.RdApplication;

/**
 * 功能：接口： 退出
 *
 */
public class LogoutTask {
    private Context context;

    private HttpHandler httpHandler = null;
    public LogoutTask(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no request has been sent yet or when the last one is already cancelled.
     */
    public void cancel() {
        if (null != httpHandler) {
            if (!httpHandler.isCancelled()) {
                httpHandler.cancel(true);
            }
        }
    }

    public interface IOAuthCallBack {
        public void onSuccess();

        public void onFailue();
    }

    /**
     * 获取Json
     */
    private void getJson(String url, RequestParams params,
                         final IOAuthCallBack iOAuthCallBack) {
        HttpUtils http = new HttpUtils();
        http.configCookieStore(RdApplication.getInstance().getCookieStoreEx());
        httpHandler = http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Logs the request URL from getRequestUrl() when sending begins.
                        LogUtils.i(getRequestUrl());
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        ToastUtils.showShort(context, context.getString(R.string.result_failed));
                        iOAuthCallBack.onFailue();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        iOAuthCallBack.onSuccess();
                    }
                });
    }

    /**
     * 退出登录
     */
    public void getCataJson(final IOAuthCallBack iOAuthCallBack) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("method", "doLogout");
        // Reuses the login address; only the method parameter marks this request as a logout.
        getJson(URLs.getLogin(), params, iOAuthCallBack);
    }
}
