/*
 * Adapts NetRequest's HTTP callback to StoreByStoreNameRequest.Callback. Failures pass through,
 * and the reply body is parsed into a StoreInfoByStoreNameListResult. A retry calls send again on
 * the same request. The handler holds no state beyond the request and callback it was built with.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.StoreInfoByStoreNameListResult;

class StoreByStoreNameHandler implements NetRequest.HttpCallback {

    final StoreByStoreNameRequest request;
    final StoreByStoreNameRequest.Callback callback;

    StoreByStoreNameHandler(StoreByStoreNameRequest request, StoreByStoreNameRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        StoreInfoByStoreNameListResult bean = JsonUtils.fromJson(json, StoreInfoByStoreNameListResult.class);
        callback.onSuccess(bean);
    }

    @Override
    public void onRetry() {
        request.send(callback);
    }
}
