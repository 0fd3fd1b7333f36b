/*
 * Sends a batch of cart changes to the shopping cart URL with method doBatchUpdateShoppingCart and
 * reports the parsed ErrorResult or a failure. batchUpdateCart stores the query in params before
 * execute runs. CartBatchResponseAdapter calls execute again on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.util.StringUtils;
import com.rd.netdata.result.ErrorResult;

/**
 * 批量更新购物车
 */
public class CartBatchUpdateRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public CartBatchUpdateRequest(Context context) {
        super(context);
        this.context = context;
    }

    public void batchUpdateCart(String batchInfos, String storeId, CartBatchUpdateCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doBatchUpdateShoppingCart");
        // storeId is optional and is left out when StringUtils.isBlank reports it blank.
        // batchInfos is always sent, exactly as given.
        if (!StringUtils.isBlank(storeId)) {
            params.addQueryStringParameter("storeId", storeId);
        }
        params.addQueryStringParameter("batchInfos", batchInfos);
        this.execute(callback);
    }

    final void execute(CartBatchUpdateCallback callback) {
        self = new NetRequest(context);
        self.send(WebUrls.getShoppingCartUrl(), params, new CartBatchResponseAdapter(this, callback));
    }

    public interface CartBatchUpdateCallback {
        void onSuccess(ErrorResult result);

        void onFailure();
    }
}
