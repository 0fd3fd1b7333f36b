/*
 * Connects the network outcome of an ItemCategoryRequest to its listener. A failure is forwarded
 * as is, and a successful body is parsed from JSON into an ItemCategoryListResult. A retry asks
 * the owner to dispatch again with the same listener.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ItemCategoryListResult;

class ItemCategoryCallback implements NetRequest.HttpCallback {

    final ItemCategoryRequest owner;
    final ItemCategoryRequest.ItemCategoryListener listener;

    ItemCategoryCallback(ItemCategoryRequest owner,
                         ItemCategoryRequest.ItemCategoryListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String result) {
        ItemCategoryListResult newResult = JsonUtils.fromJson(result, ItemCategoryListResult.class);
        listener.onSuccess(newResult);
    }

    @Override
    public void onRetry() {
        owner.dispatch(listener);
    }
}
