/*
 * Connects the network outcome of a GoodCategoryRequest to its listener. A failure passes through
 * unchanged, and a success body is parsed from JSON into a GoodCategoryListResult before delivery.
 * A retry asks the owner to dispatch again with the same listener.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.GoodCategoryListResult;

class GoodCategoryCallback implements NetRequest.HttpCallback {

    final GoodCategoryRequest owner;
    final GoodCategoryRequest.GoodCategoryListener listener;

    GoodCategoryCallback(GoodCategoryRequest owner,
                         GoodCategoryRequest.GoodCategoryListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String result) {
        GoodCategoryListResult newResult = JsonUtils.fromJson(result, GoodCategoryListResult.class);
        listener.onSuccess(newResult);
    }

    @Override
    public void onRetry() {
        owner.dispatch(listener);
    }
}
