/*
 * Bridges NetRequest.HttpCallback to StoreGoodsSearch's callback. A response body is parsed as
 * StoreGoodListResult and handed on as parsed, and failures are forwarded unchanged. onRetry
 * reruns owner.execute, so the same page query goes out again.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.StoreGoodListResult;

class StoreGoodsResponseAdapter implements NetRequest.HttpCallback {
    final StoreGoodsSearch.StoreGoodsCallback callback;
    final StoreGoodsSearch owner;

    StoreGoodsResponseAdapter(StoreGoodsSearch owner, StoreGoodsSearch.StoreGoodsCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        this.callback.onFailure();
    }

    @Override
    public void onSuccess(String html) {
        StoreGoodListResult result = JsonUtils.fromJson(html, StoreGoodListResult.class);
        this.callback.onSuccess(result);
    }

    @Override
    public void onRetry() {
        owner.execute(this.callback);
    }
}
