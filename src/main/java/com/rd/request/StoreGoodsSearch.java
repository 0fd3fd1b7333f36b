/*
 * Fetches one page of a store's goods from the goods detail URL with method doSearchGoodsInStore
 * and reports a StoreGoodListResult or a failure. queryStoreGoods stores the query in params
 * before execute sends it. StoreGoodsResponseAdapter calls execute again on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StoreGoodListResult;

/**
 * 门店商品
 */
public class StoreGoodsSearch extends NetRequest {
    private Context context;
    private RequestParams params;

    public StoreGoodsSearch(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The ints are sent as decimal text: storeId 7, pageNum 1 and pageSize 20 give "7", "1" and
     * "20". No range is checked here.
     */
    public void queryStoreGoods(int storeId, int pageNum, int pageSize, StoreGoodsCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doSearchGoodsInStore");
        params.addQueryStringParameter("storeId", storeId + "");
        params.addQueryStringParameter("pageNum", pageNum + "");
        params.addQueryStringParameter("pageSize", pageSize + "");
        this.execute(callback);
    }

    final void execute(StoreGoodsCallback callback) {
        self = new NetRequest(context);
        self.send(WebUrls.getGoodsDetailUrl(), params, new StoreGoodsResponseAdapter(this, callback));
    }

    public interface StoreGoodsCallback {
        void onSuccess(StoreGoodListResult result);

        void onFailure();
    }
}
