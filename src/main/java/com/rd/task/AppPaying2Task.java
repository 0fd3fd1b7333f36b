/*
 * Posts uid, username, payTitle, settleIds and oppType to URLs.getPay() and returns the reply
 * parsed as StringResult. getCataJson fills the params field and calls doRequest. BaseTask
 * performs the network check, status handling and re-login, and on a completed re-login doRequest
 * sends the same params again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.StringResult;

public class AppPaying2Task extends BaseTask {

    private RequestParams params;
    private Context context;

    public AppPaying2Task(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(String uid,
                            String username,
                            String payTitle,
                            String settleIds,
                            int oppType,
                            IOAuthCallBack iOAuthCallBack) {
        // No method parameter is added, so the request is identified by the URL alone; oppType is
        // sent as decimal text, e.g. 3 becomes "3".
        params = new RequestParams();
        params.addQueryStringParameter("uid", uid);
        params.addQueryStringParameter("username", username);
        params.addQueryStringParameter("payTitle", payTitle);
        params.addQueryStringParameter("settleIds", settleIds);
        params.addQueryStringParameter("oppType", oppType + "");
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        // The sending BaseTask is held only in this local variable, not in the inherited task
        // field, which still refers to this object.
        BaseTask task = new BaseTask(context);
        task.getBaseJson(URLs.getPay(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                StringResult result = JSONUtils.parse(
                        inforesult, StringResult.class);
                iOAuthCallBack.onSuccess(result);
            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                doRequest(iOAuthCallBack);
            }
        });
    }

    public interface IOAuthCallBack {
        public void onSuccess(StringResult result);

        public void onFailue();
    }

}
