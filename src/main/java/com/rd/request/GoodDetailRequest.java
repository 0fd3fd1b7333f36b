/*
 * Loads the details of one goods item in a store by sending the method "doGoodsDetail" to the
 * goods-list URL. queryGoodDetail stores the params and calls dispatch. GoodDetailCallback calls
 * dispatch again on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.GoodDetailResult;

public class GoodDetailRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public GoodDetailRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(GoodDetailListener listener) {
        self = new NetRequest(context);
        // Retries reuse the params field through a new NetRequest.
        self.send(WebUrls.getGoodsListUrl(), params, new GoodDetailCallback(this, listener));
    }

    /**
     * doGoodsDetail
     *
     * @param storeId
     * @param goodsId
     * @param listener
     */
    public void queryGoodDetail(int storeId, int goodsId, GoodDetailListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doGoodsDetail");
        // The int ids are turned into decimal text by concatenation. For example, storeId 12 and
        // goodsId 305 are sent as "12" and "305".
        params.addQueryStringParameter("storeId", storeId + "");
        params.addQueryStringParameter("goodsId", goodsId + "");
        dispatch(listener);
    }

    public interface GoodDetailListener {
        void onFailure();

        void onSuccess(GoodDetailResult result);
    }
}
