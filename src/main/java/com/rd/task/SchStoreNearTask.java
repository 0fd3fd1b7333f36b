/*
 * Finds stores inside a region. getCataJson takes the two corner strings as the caller supplies
 * them, adds the optional filters and stores everything in params. doRequest sends the params
 * through a fresh BaseTask to the store URL, parses the reply into SchStoreNearResult and hands it
 * to the IOAuthCallBack. A reported login triggers the same request again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.util.StringUtils;
import com.rd.netdata.result.SchStoreNearResult;

public class SchStoreNearTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public SchStoreNearTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Unlike SchStoreNear2Task, the corner strings are not computed here, so the caller must
     * format them in the form the server expects.
     */
    public void getCataJson(String loc1, String loc2, String serviceIDs, String activityType, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doStoreInRegion");
        params.addQueryStringParameter("loc1", loc1);
        params.addQueryStringParameter("loc2", loc2);
        // serviceIDs and activityType are optional: each is added only when StringUtils.isEmpty
        // reports it non-empty, so an empty value means "no filter" rather than an empty
        // parameter.
        if (!StringUtils.isEmpty(serviceIDs)) {
            params.addQueryStringParameter("serviceIDs", serviceIDs);
        }
        if (!StringUtils.isEmpty(activityType)) {
            params.addQueryStringParameter("activityType", activityType);
        }

        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {

        task = new BaseTask(context);

        task.getBaseJson(URLs.getStore(), params, new BaseCallBack() {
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
                // Re-sends after login using the params field as it is at that moment.
                doRequest(iOAuthCallBack);
            }
        });
    }

    public static interface IOAuthCallBack {
        void onSuccess(SchStoreNearResult result);

        void onFailue();
    }
}
