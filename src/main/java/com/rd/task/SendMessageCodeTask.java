/*
 * Requests a verification code for a mobile number. getCataJson puts the mobile number and a fixed
 * type into params and calls doRequest. doRequest sends them via a fresh BaseTask to the SMS URL,
 * parses the reply into ErrorResult and passes it to the IOAuthCallBack. A completed login causes
 * the request to be sent again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ErrorResult;

public class SendMessageCodeTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public SendMessageCodeTask(Context context) {
        super(context);
        this.context = context;
    }

    // 发送验证码
    public void getCataJson(String mobile, IOAuthCallBack iOAuthCallBack) {

        // Unlike the other tasks, no method parameter is added. The query carries only mobile and
        // a type of "0".
        params = new RequestParams();

        params.addQueryStringParameter("mobile", mobile);
        params.addQueryStringParameter("type", "0");

        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {

        task = new BaseTask(context);

        task.getBaseJson(URLs.getSms(), params, new BaseCallBack() {
            @Override
            public void onSuccess(String inforesult) {

                ErrorResult result = JSONUtils.parse(inforesult, ErrorResult.class);

                iOAuthCallBack.onSuccess(result);
            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                // Re-sends after a login, which can ask the server for another code with the same
                // parameters.
                doRequest(iOAuthCallBack);
            }
        });
    }

    public static interface IOAuthCallBack {
        void onSuccess(ErrorResult result);

        void onFailue();
    }
}
