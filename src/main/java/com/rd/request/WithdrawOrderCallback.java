/*
 * Relays WithdrawOrderRequest's HTTP outcome to its listener, parsing a success body with
 * JsonUtils into an ErrorResult.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ErrorResult;

class WithdrawOrderCallback implements NetRequest.HttpCallback {
    final WithdrawOrderRequest owner;
    final WithdrawOrderRequest.WithdrawOrderListener listener;

    WithdrawOrderCallback(WithdrawOrderRequest owner, WithdrawOrderRequest.WithdrawOrderListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        ErrorResult result = JsonUtils.fromJson(json, ErrorResult.class);
        listener.onSuccess(result);
    }

    @Override
    public void onRetry() {
        // The retry resends the stored withdraw params with a fresh NetRequest and a fresh
        // WithdrawOrderCallback.
        owner.dispatch(listener);
    }
}
