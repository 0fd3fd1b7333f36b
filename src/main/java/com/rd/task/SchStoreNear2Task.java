/*
 * Lists services near a position. getCataJson turns a latitude and longitude into a search box
 * plus the user's own point, stores them in params and calls doRequest. doRequest sends the query
 * through a fresh BaseTask, parses the reply into SchStoreNearResult and passes it to the
 * IOAuthCallBack. After a login, the request is sent again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.SchStoreNearResult;

public class SchStoreNear2Task extends BaseTask {
    private Context context;
    private RequestParams params;

    public SchStoreNear2Task(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(double lat, double lng, String serviceIDs, int order, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryServiceList");
        // The box is ±0.2 degrees around the point, with corners in "lng,lat" order. For example,
        // lat 30.0 and lng 120.0 give loc1 of about "119.8,30.2" (north-west) and loc2 of about
        // "120.2,29.8" (south-east).
        params.addQueryStringParameter("loc1", (lng - 0.2) + "," + (lat + 0.2));
        params.addQueryStringParameter("loc2", (lng + 0.2) + "," + (lat - 0.2));
        params.addQueryStringParameter("myloc", lng + "," + lat);
        params.addQueryStringParameter("serviceIDs", serviceIDs);
        params.addQueryStringParameter("order", order + "");
        // Paging is fixed at pageNum 0 and pageSize 100, so one call asks for at most 100 entries
        // and offers no way to fetch more.
        params.addQueryStringParameter("pageNum", "0");
        params.addQueryStringParameter("pageSize", "100");

        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {

        task = new BaseTask(context);

        task.getBaseJson(URLs.getErpservice(), params, new BaseCallBack() {
            @Override
            public void onSuccess(String inforesult) {

                SchStoreNearResult result = JSONUtils.parse(inforesult, SchStoreNearResult.class);

                iOAuthCallBack.onSuccess(result);

            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                // Retries with the same box after a login.
                doRequest(iOAuthCallBack);
            }
        });
    }

    public static interface IOAuthCallBack {
        void onSuccess(SchStoreNearResult result);

        void onFailue();
    }
}
