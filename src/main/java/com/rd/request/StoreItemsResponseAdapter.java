/*
 * Links NetRequest.HttpCallback to StoreItemSearch's callback. The body is parsed as
 * StoreItemListResult and passed on as parsed, and a failure is forwarded directly. onRetry calls
 * owner.execute, so the stored page query is sent again.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.StoreItemListResult;

class StoreItemsResponseAdapter implements NetRequest.HttpCallback {
    final StoreItemSearch.StoreItemsCallback callback;
    final StoreItemSearch owner;

    StoreItemsResponseAdapter(StoreItemSearch owner, StoreItemSearch.StoreItemsCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        this.callback.onFailure();
    }

    @Override
    public void onSuccess(String html) {
        StoreItemListResult result = JsonUtils.fromJson(html, StoreItemListResult.class);
        this.callback.onSuccess(result);
    }

    @Override
    public void onRetry() {
        owner.execute(this.callback);
    }
}
