/*
 * Sends doDeleteOneOrSeveralGroupMember with a userId and a groupId to the URL from
 * URLs.getRonggroup, and returns the parsed StringResult. getCataJson fills params, and doRequest
 * sends them through a new BaseTask. Success and failure go to IOAuthCallBack, and after a login
 * success the same request is sent again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.StringResult;

public class DelGroupMembTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public DelGroupMembTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(String userId, String groupId, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doDeleteOneOrSeveralGroupMember");
        // userId and groupId are added as the given strings, with no check for null or empty
        // values.
        params.addQueryStringParameter("userId", userId);
        params.addQueryStringParameter("groupId", groupId);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getRonggroup(),
                params, new BaseCallBack() {
                    @Override
                    public void onSuccess(String inforesult) {
                        StringResult result = JSONUtils
                                .parse(inforesult, StringResult.class);
                        iOAuthCallBack.onSuccess(result);
                    }

                    @Override
                    public void onFailue() {
                        iOAuthCallBack.onFailue();
                    }

                    @Override
                    public void onLoginSuccess() {
                        // The retry reuses the stored params and the caller's callback, so a later
                        // getCataJson call on this instance changes what a pending retry sends.
                        doRequest(iOAuthCallBack);
                    }
                });
    }

    public interface IOAuthCallBack {
        public void onSuccess(StringResult result);

        public void onFailue();
    }
}
