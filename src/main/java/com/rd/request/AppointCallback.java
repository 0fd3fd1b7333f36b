/*
 * Relays a CartAmountRequest's HTTP outcome to its CartAmountCallback listener, parsing a
 * successful body into an AppointResult with JsonUtils.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.AppointResult;

class AppointCallback implements NetRequest.HttpCallback {
    final CartAmountRequest owner;
    final CartAmountRequest.CartAmountCallback listener;

    AppointCallback(CartAmountRequest owner, CartAmountRequest.CartAmountCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        AppointResult result = JsonUtils.fromJson(json, AppointResult.class);
        listener.onSuccess(result);
    }

    @Override
    public void onRetry() {
        // Unlike the other callbacks here, retry goes through the owner's sendCartRequest rather
        // than a dispatch method.
        owner.sendCartRequest(listener);
    }
}
