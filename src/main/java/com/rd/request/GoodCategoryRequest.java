/*
 * Fetches the goods categories of one store by sending the method "doQueryByStore" with storeId to
 * the goods-category URL. queryGoodCategories fills the params field and calls dispatch.
 * GoodCategoryCallback may call dispatch again on retry, which resends the same params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.GoodCategoryListResult;

public class GoodCategoryRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public GoodCategoryRequest(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * ItemCategoryRequest uses the same method name, so only this URL separates goods categories
     * from item categories.
     */
    final void dispatch(GoodCategoryListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getGoodsCategoryUrl(), params, new GoodCategoryCallback(this, listener));
    }

    /**
     * doQueryByStore
     *
     * @param storeId
     * @param listener
     */
    public void queryGoodCategories(String storeId, GoodCategoryListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryByStore");
        params.addQueryStringParameter("storeId", storeId);
        dispatch(listener);
    }

    public interface GoodCategoryListener {
        void onFailure();

        void onSuccess(GoodCategoryListResult result);
    }
}
