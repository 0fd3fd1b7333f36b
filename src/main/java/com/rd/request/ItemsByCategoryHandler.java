/*
 * Adapts NetRequest's HTTP callback to ItemsByCategoryRequest.Callback. Failures pass through, and
 * the reply body is parsed into an ItemByCategoryListResult. A retry calls send again on the same
 * request. The handler holds no state beyond the request and callback it was built with.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ItemByCategoryListResult;

class ItemsByCategoryHandler implements NetRequest.HttpCallback {

    final ItemsByCategoryRequest request;
    final ItemsByCategoryRequest.Callback callback;

    ItemsByCategoryHandler(ItemsByCategoryRequest request, ItemsByCategoryRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        ItemByCategoryListResult bean = JsonUtils.fromJson(json, ItemByCategoryListResult.class);
        callback.onSuccess(bean);
    }

    @Override
    public void onRetry() {
        request.send(callback);
    }
}
