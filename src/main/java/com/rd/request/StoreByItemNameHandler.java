/*
 * Adapts NetRequest's HTTP callback to StoreByItemNameRequest.Callback. Failures pass through, and
 * the reply body is parsed into a StoreInfoByItemNameListResult. A retry calls send again on the
 * same request. The handler holds no state beyond the request and callback it was built with.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.StoreInfoByItemNameListResult;

class StoreByItemNameHandler implements NetRequest.HttpCallback {

    final StoreByItemNameRequest request;
    final StoreByItemNameRequest.Callback callback;

    StoreByItemNameHandler(StoreByItemNameRequest request, StoreByItemNameRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        StoreInfoByItemNameListResult bean = JsonUtils.fromJson(json, StoreInfoByItemNameListResult.class);
        callback.onSuccess(bean);
    }

    @Override
    public void onRetry() {
        request.send(callback);
    }
}
