/*
 * Sends a POST request and turns the JSON reply into one of three callback outcomes: success with
 * the raw body, failure, or a completed re-login. Subclasses build their parameters, create a
 * fresh BaseTask, store it in the task field and call getBaseJson on it; their onLoginSuccess
 * handler repeats the request. Every request shares the application's cookie store. A reply with
 * status 1001 starts a login with the stored member's mobile and random code before the caller is
 * told to retry. Status 0 is success; any other status becomes a short toast and a failure.
 */
package com.rd.task;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.rd.bean.BaseResult;
import com.rd.common.util.JSONUtils;
import com.rd.util.DeviceUtils;
import com.rd.common.util.ToastUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.LoginResult;
import com.rd.ui.RdApplication;
import com.rd.ui.my.LoginActivity;

public class BaseTask {
    /**
     * Starts as this object; a subclass replaces it with the BaseTask that actually sends, which
     * is how cancel() finds the request.
     */
    public BaseTask task;
    /**
     * When false, server and transport error toasts are suppressed; the no-network toast is shown
     * regardless.
     */
    private boolean showMsg = true;
    /**
     * Set only by getBaseJson on the instance that sends; it stays null on an instance whose own
     * getBaseJson was never called.
     */
    private HttpHandler httpHandler = null;
    private Context context;

    /**
     * Trace for a subclass: its httpHandler is null, so it calls cancel() on the sending BaseTask,
     * which cancels its handler and clears its task; the subclass then clears its own task field.
     */
    public void cancel() {
        if (httpHandler != null) {
            if (!httpHandler.isCancelled()) {
                httpHandler.cancel(true);
                task = null;
            }
        }
        if (task != null) {
            // A subclass sends through the BaseTask in task, which holds the handler.
            if (task != this) {
                task.cancel();
            }
            task = null;
        }
    }

    public BaseTask(Context context) {
        this.context = context;
        task = this;
    }

    public BaseTask(Context context, boolean showMsg) {
        this.context = context;
        this.showMsg = showMsg;
        task = this;
    }

    /**
     * 拦截所有请求 会员登录后 使用
     * 获取用户登陆状态 如掉线 则重新登录
     *
     * @param url
     * @param params
     * @param iOAuthCallBack
     */
    public void getBaseJson(final String url,
                            RequestParams params,
                            final BaseCallBack iOAuthCallBack) {
        // Without a connection the no-network toast is shown even when showMsg is false, and
        // onFailue runs synchronously before getBaseJson returns.
        if (!DeviceUtils.isNetworkAvailable(context)) {
            ToastUtils.showShort(context, context
                    .getString(R.string.network_error));
            iOAuthCallBack.onFailue();
            return;

        } else {
            HttpUtils http = new HttpUtils();
            // The application-wide cookie store carries the server session between requests and
            // across BaseTask instances.
            http.configCookieStore(RdApplication.getInstance().getCookieStoreEx());
            httpHandler = http.send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            LogUtils.i(getRequestUrl());
                        }

                        // Transport-level failures reach only onFailue; the exception and message
                        // are not passed on.
                        @Override
                        public void onFailure(HttpException arg0, String arg1) {
                            if (showMsg) {
                                ToastUtils.showShort(context, context
                                        .getString(com.rd.R.string.result_failed));
                            }
                            iOAuthCallBack.onFailue();

                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> arg0) {
                            // An empty or null body counts as failure before any JSON parsing.
                            if (TextUtils.isEmpty(arg0.result)) {
                                if (showMsg) {
                                    ToastUtils.showShort(context, context
                                            .getString(com.rd.R.string.result_null));
                                }
                                iOAuthCallBack.onFailue();
                            } else {
                                Log.i("response", arg0.result);
                                // Only the shared status and info fields are read here; on status
                                // 0 the raw string is handed on so the subclass can parse its own
                                // result type.
                                BaseResult result = JSONUtils.parse(arg0.result,
                                        BaseResult.class);
                                if (result == null) {
                                    iOAuthCallBack.onFailue();
                                }
                                else if (result.getStatus() == 1001) {
                                    // session expired: log in again, then retry the request
                                    UserMember um = RdApplication.getInstance().loadMember();
                                    LoginTask task = new LoginTask(RdApplication
                                            .getInstance());
                                    int code = RdApplication.getInstance()
                                            .loadMember().getRandom_code();
                                    // The stored random code is sent as decimal text, with null as
                                    // the second argument. No retry count is kept, so each 1001
                                    // reply starts another login and retry.
                                    task.getCataJson(um.getMobile(), null,
                                            code + "",
                                            new LoginTask.IOAuthCallBack() {
                                                @Override
                                                public void onSuccess(
                                                        LoginResult result) {
                                                    // The subclass reacts by calling its doRequest again
                                                    // with its stored params.
                                                    iOAuthCallBack
                                                            .onLoginSuccess();
                                                }

                                                @Override
                                                public void onFailue() {
                                                    // When the automatic login fails, the user is sent
                                                    // to LoginActivity and the caller still gets
                                                    // onFailue.
                                                    Intent intent = new Intent(
                                                            context,
                                                            LoginActivity
                                                                    .class);
                                                    context.startActivity(intent);
                                                    iOAuthCallBack.onFailue();
                                                }
                                            });
                                } else if (result.getStatus() == 0) {
                                    iOAuthCallBack.onSuccess(arg0.result);
                                } else {
                                    if (showMsg) {

                                        String infostr = result.getInfo();
                                        if (infostr == null) {
                                            ToastUtils.showShort(
                                                    context, "暂无错误信息");
                                        } else {
                                            // Server messages are cut to 20 characters for the
                                            // toast; e.g. a 25-character info keeps only its first
                                            // 20.
                                            if (infostr.length() > 20) {
                                                infostr = infostr.substring(0, 20);
                                            }
                                            ToastUtils.showShort(context,
                                                    infostr);
                                        }

                                    }
                                    iOAuthCallBack.onFailue();

                                }
                            }

                        }
                    });

        }
    }


    /**
     * Each path through getBaseJson ends in one of these methods; onLoginSuccess means the caller
     * should send its request again rather than expect a result.
     */
    public interface BaseCallBack {
        public void onSuccess(String inforesult);

        public void onFailue();

        public void onLoginSuccess();
    }

}
