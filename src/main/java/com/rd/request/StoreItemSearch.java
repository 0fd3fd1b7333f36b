/*
 * Fetches one page of a store's items from the ERP service URL and reports a StoreItemListResult
 * or a failure. queryStoreItems fills params and execute sends it. StoreItemsResponseAdapter calls
 * execute again on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StoreItemListResult;

/**
 * 门店项目数据
 */
public class StoreItemSearch extends NetRequest {
    private Context context;
    private RequestParams params;

    public StoreItemSearch(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Unlike the other queries here, no method parameter is added. The three longs are sent as
     * decimal text, so 5L gives "5".
     */
    public void queryStoreItems(long storeId, long pageNum, long pageSize, StoreItemsCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("storeId", storeId + "");
        params.addQueryStringParameter("pageNum", pageNum + "");
        params.addQueryStringParameter("pageSize", pageSize + "");
        this.execute(callback);
    }

    final void execute(StoreItemsCallback callback) {
        self = new NetRequest(context);
        self.send(WebUrls.getErpServiceUrl(), params, new StoreItemsResponseAdapter(this, callback));
    }

    public interface StoreItemsCallback {
        void onSuccess(StoreItemListResult result);

        void onFailure();
    }
}
