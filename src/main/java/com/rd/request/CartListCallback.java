/*
 * Relays CartListRequest's HTTP outcome to its listener, turning a success body into a
 * CartListResult via JsonUtils.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.CartListResult;

class CartListCallback implements NetRequest.HttpCallback {
    final CartListRequest owner;
    final CartListRequest.CartListListener listener;

    CartListCallback(CartListRequest owner, CartListRequest.CartListListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        CartListResult result = JsonUtils.fromJson(json, CartListResult.class);
        listener.onSuccess(result);
    }

    @Override
    public void onRetry() {
        // A retry resends the owner's stored memberId params through a new NetRequest and a new
        // CartListCallback.
        owner.dispatch(listener);
    }
}
