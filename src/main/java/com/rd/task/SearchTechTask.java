/*
 * Queries staff near a position. getCataJson stores the longitude and latitude strings in params
 * and calls doRequest. doRequest sends them through a fresh BaseTask to the tech-list URL, parses
 * the reply into TechListResult and gives it to the IOAuthCallBack. After a reported login, the
 * same query is sent again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.TechListResult;

public class SearchTechTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public SearchTechTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Coordinates arrive as strings and are sent unchanged. Appending "" to a String leaves it the
     * same, except that a null becomes the text "null".
     */
    public void getCataJson(String lng, String lat, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryNearStaffs");
        params.addQueryStringParameter("lng", lng + "");
        params.addQueryStringParameter("lat", lat + "");

        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {

        task = new BaseTask(context);

        task.getBaseJson(URLs.getTechList(), params, new BaseCallBack() {
            @Override
            public void onSuccess(String inforesult) {

                TechListResult result = JSONUtils.parse(inforesult, TechListResult.class);

                iOAuthCallBack.onSuccess(result);

            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                // Retries the near-staff query once login completes.
                doRequest(iOAuthCallBack);
            }
        });
    }

    public static interface IOAuthCallBack {
        void onSuccess(TechListResult result);

        void onFailue();
    }
}
