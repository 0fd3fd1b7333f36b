/*
 * Adapts NetRequest's HTTP callback to StoreByGoodNameRequest.Callback. Failures pass through, and
 * the reply body is parsed into a StoreInfoByGoodNameListResult. A retry calls send again on the
 * same request. The handler holds no state beyond the request and callback it was built with.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.StoreInfoByGoodNameListResult;

class StoreByGoodNameHandler implements NetRequest.HttpCallback {

    final StoreByGoodNameRequest request;
    final StoreByGoodNameRequest.Callback callback;

    StoreByGoodNameHandler(StoreByGoodNameRequest request, StoreByGoodNameRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        StoreInfoByGoodNameListResult bean = JsonUtils.fromJson(json, StoreInfoByGoodNameListResult.class);
        callback.onSuccess(bean);
    }

    @Override
    public void onRetry() {
        request.send(callback);
    }
}
