/*
 * Adapts NetRequest.HttpCallback for OrderCreateRequest. The body is parsed as MakeAppoResult and
 * handed to the caller as parsed, and a failure goes straight through. onRetry calls
 * owner.execute, so the stored order params are sent again.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.MakeAppoResult;

class OrderResponseAdapter implements NetRequest.HttpCallback {
    final OrderCreateRequest.OrderCreateCallback callback;
    final OrderCreateRequest owner;

    OrderResponseAdapter(OrderCreateRequest owner, OrderCreateRequest.OrderCreateCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        this.callback.onFailure();
    }

    @Override
    public void onSuccess(String html) {
        MakeAppoResult result = JsonUtils.fromJson(html,MakeAppoResult.class);
        this.callback.onSuccess(result);
    }

    @Override
    public void onRetry() {
        owner.execute(this.callback);
    }
}
