/*
 * Keeps the WithdrawOrderRequest2 and the WithdrawOrderListener it was built with. Failures and
 * parsed replies go straight to that listener, and a retry goes back to the same request object.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ErrorResult;

/**
 * Bridges NetRequest.HttpCallback to WithdrawOrderRequest2.WithdrawOrderListener and parses every reply as
 * ErrorResult.
 */
class RetryErrorResultHandler implements NetRequest.HttpCallback {

    final WithdrawOrderRequest2 request;
    final WithdrawOrderRequest2.WithdrawOrderListener callback;

    RetryErrorResultHandler(WithdrawOrderRequest2 request, WithdrawOrderRequest2.WithdrawOrderListener callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        ErrorResult bean = JsonUtils.fromJson(json, ErrorResult.class);
        callback.onSuccess(bean);
    }

    /**
     * A retry goes through fetch on WithdrawOrderRequest2 rather than send, with the same
     * listener.
     */
    @Override
    public void onRetry() {
        request.fetch(callback);
    }
}
