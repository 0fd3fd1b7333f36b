/*
 * Lists a store's activities one page at a time. getCataJson stores the store id and paging values
 * in params and calls doRequest. doRequest sends them through a fresh BaseTask to the activity
 * URL, parses the reply into StoreActivityListResult and passes it to the IOAuthCallBack. The
 * request is sent again after a login.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.StoreActivityListResult;

public class StoreActivityTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public StoreActivityTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Here the caller chooses pageSize instead of it coming from Settings.PAGE_SIZE. storeId is a
     * String and is sent as given. For example, storeId "12" with pageNum 1 and pageSize 10 sends
     * those three values as text.
     */
    public void getCataJson(String storeId, int pageNum, int pageSize, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doActList");
        params.addQueryStringParameter("storeId", storeId);
        params.addQueryStringParameter("pageNum", pageNum + "");
        params.addQueryStringParameter("pageSize", pageSize + "");

        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {

        task = new BaseTask(context);

        task.getBaseJson(URLs.getActivity(), params, new BaseCallBack() {
            @Override
            public void onSuccess(String inforesult) {

                StoreActivityListResult result = JSONUtils.parse(inforesult, StoreActivityListResult.class);
                iOAuthCallBack.onSuccess(result);

            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                // Repeats the page request after login with the params field as currently set.
                doRequest(iOAuthCallBack);
            }
        });
    }

    public static interface IOAuthCallBack {
        void onSuccess(StoreActivityListResult result);

        void onFailue();
    }
}
