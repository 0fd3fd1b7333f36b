/*
 * Lists a store's items, page by page. getCataJson fills params with the store id and paging
 * values, then calls doRequest. doRequest sends them through a fresh BaseTask to the store-item
 * URL, parses the reply into StoreItemListResult and passes it to the IOAuthCallBack. A reported
 * login sends the request again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.StoreItemListResult;

public class StoreItemTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public StoreItemTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The values are longs turned into decimal text. Unlike most sibling tasks, no method
     * parameter is added, so the query carries only storeId, pageNum and pageSize.
     */
    public void getCataJson(long storeId, long pageNum, long pageSize, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("storeId", storeId + "");
        params.addQueryStringParameter("pageNum", pageNum + "");
        params.addQueryStringParameter("pageSize", pageSize + "");

        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {

        task = new BaseTask(context);

        task.getBaseJson(URLs.getStoreItem(), params, new BaseCallBack() {
            @Override
            public void onSuccess(String inforesult) {

                StoreItemListResult result = JSONUtils.parse(inforesult,
                        StoreItemListResult.class);

                iOAuthCallBack.onSuccess(result);
            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                // Resends after login using the params field as it stands then.
                doRequest(iOAuthCallBack);
            }
        });
    }

    public static interface IOAuthCallBack {
        void onSuccess(StoreItemListResult result);

        void onFailue();
    }
}
