/*
 * Adapts NetRequest's HTTP callback to GoodsByCategoryRequest.Callback. Failures pass through, and
 * the reply body is parsed into a GoodByCategoryListResult. A retry calls send again on the same
 * request. The handler holds no state beyond the request and callback it was built with.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.GoodByCategoryListResult;

class GoodsByCategoryHandler implements NetRequest.HttpCallback {

    final GoodsByCategoryRequest request;
    final GoodsByCategoryRequest.Callback callback;

    GoodsByCategoryHandler(GoodsByCategoryRequest request, GoodsByCategoryRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        GoodByCategoryListResult bean = JsonUtils.fromJson(json, GoodByCategoryListResult.class);
        callback.onSuccess(bean);
    }

    @Override
    public void onRetry() {
        request.send(callback);
    }
}
