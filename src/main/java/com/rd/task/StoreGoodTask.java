/*
 * Lists the goods in one store, page by page. getCataJson stores the store id and paging values in
 * params and calls doRequest. doRequest sends them through a fresh BaseTask to the store-goods
 * URL, parses the reply into StoreGoodListResult and gives it to the IOAuthCallBack. When a login
 * is reported, the same request is repeated.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.StoreGoodListResult;

public class StoreGoodTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public StoreGoodTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The int arguments are sent as decimal strings, and the page size is chosen by the caller
     * rather than taken from Settings.PAGE_SIZE. For example, pageNum 3 with pageSize 15 is sent
     * as "3" and "15".
     */
    public void getCataJson(int storeId, int pageNum, int pageSize, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doSearchGoodsInStore");
        params.addQueryStringParameter("storeId", storeId + "");
        params.addQueryStringParameter("pageNum", pageNum + "");
        params.addQueryStringParameter("pageSize", pageSize + "");

        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {

        task = new BaseTask(context);

        task.getBaseJson(URLs.getStoreGood(), params, new BaseCallBack() {
            @Override
            public void onSuccess(String inforesult) {

                StoreGoodListResult result = JSONUtils.parse(inforesult, StoreGoodListResult.class);

                iOAuthCallBack.onSuccess(result);

            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                // Repeats the goods query once the base task reports a login.
                doRequest(iOAuthCallBack);
            }
        });
    }

    public static interface IOAuthCallBack {
        void onSuccess(StoreGoodListResult result);

        void onFailue();
    }
}
