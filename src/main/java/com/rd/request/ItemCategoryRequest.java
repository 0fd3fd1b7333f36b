/*
 * Fetches the service-item categories of one store by sending the method "doQueryByStore" with
 * storeId to the work-category URL. queryItemCategories fills the params field and then calls
 * dispatch. ItemCategoryCallback may call dispatch again on retry, which resends those params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ItemCategoryListResult;

public class ItemCategoryRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public ItemCategoryRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(ItemCategoryListener listener) {
        self = new NetRequest(context);
        // The method name matches GoodCategoryRequest, so this URL is what picks item categories
        // over goods categories.
        self.send(WebUrls.getAutoWorkCategoryUrl(), params, new ItemCategoryCallback(this, listener));
    }

    /**
     * doQueryByStore
     *
     * @param storeId
     * @param listener
     */
    public void queryItemCategories(String storeId, ItemCategoryListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryByStore");
        params.addQueryStringParameter("storeId", storeId);
        dispatch(listener);
    }

    public interface ItemCategoryListener {
        void onFailure();

        void onSuccess(ItemCategoryListResult result);
    }
}
