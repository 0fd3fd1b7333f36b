/*
 * Requests the server's doGetPrize action and hands back the reply parsed as
 * ActivityContentResult. getCataJson stores the query in the params field and calls doRequest.
 * doRequest sends it through a fresh BaseTask kept in the inherited task field, so cancel() on
 * this object reaches the live request. BaseTask does the network check, error toasts and session
 * renewal; when it reports a completed re-login, doRequest runs again with the same params.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ActivityContentResult;

public class ActivityContentTask extends BaseTask {

    private RequestParams params;
    private Context context;

    public ActivityContentTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * All four ids are sent as strings exactly as given; calling again before a retry replaces the
     * params that the retry will send.
     */
    public void getCataJson(String memberId, String storeId, String actId, String actType, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doGetPrize");
        params.addQueryStringParameter("memberId", memberId);
        params.addQueryStringParameter("storeId", storeId);
        params.addQueryStringParameter("actId", actId);
        params.addQueryStringParameter("actType", actType);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getActivity(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                ActivityContentResult result = JSONUtils.parse(inforesult,
                        ActivityContentResult.class);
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
        public void onSuccess(ActivityContentResult result);

        public void onFailue();
    }
}
