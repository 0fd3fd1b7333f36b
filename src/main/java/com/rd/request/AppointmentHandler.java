/*
 * Adapts NetRequest's HTTP callback to AppointmentRequest.Callback. A failure passes straight
 * through, and a reply body is parsed into an ErrorResult before it is delivered. A retry sends
 * the same request again with the same callback.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ErrorResult;

class AppointmentHandler implements NetRequest.HttpCallback {

    final AppointmentRequest request;
    final AppointmentRequest.Callback callback;

    AppointmentHandler(AppointmentRequest request, AppointmentRequest.Callback callback) {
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

    @Override
    public void onRetry() {
        request.send(callback);
    }
}
