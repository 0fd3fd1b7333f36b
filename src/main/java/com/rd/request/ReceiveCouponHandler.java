/*
 * Adapts NetRequest's HTTP callback to ReceiveCouponRequest.Callback. Failures go straight to the
 * callback, and the reply body is parsed into an InfoData first. A retry re-sends through the same
 * ReceiveCouponRequest with the same callback.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.bean.InfoData;

class ReceiveCouponHandler implements NetRequest.HttpCallback {

    final ReceiveCouponRequest request;
    final ReceiveCouponRequest.Callback callback;

    ReceiveCouponHandler(ReceiveCouponRequest request, ReceiveCouponRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        InfoData bean = JsonUtils.fromJson(json, InfoData.class);
        callback.onSuccess(bean);
    }

    @Override
    public void onRetry() {
        request.send(callback);
    }
}
