/*
 * Adapts NetRequest's HTTP callback to BuyCardRequest.Callback. Failures pass through, and the
 * reply body is parsed into an AppointResult before delivery. A retry re-sends the same request
 * with the same listener.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.AppointResult;

class BuyCardHandler implements NetRequest.HttpCallback {

    final BuyCardRequest request;
    final BuyCardRequest.Callback callback;

    BuyCardHandler(BuyCardRequest request, BuyCardRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        AppointResult bean = JsonUtils.fromJson(json, AppointResult.class);
        callback.onSuccess(bean);
    }

    @Override
    public void onRetry() {
        request.send(callback);
    }
}
