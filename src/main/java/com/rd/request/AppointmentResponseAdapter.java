/*
 * Bridges NetRequest.HttpCallback to AppointmentRequest2.AppointmentCallback. Failures pass
 * straight through, and a response body is parsed as MakeAppoResult and handed on as parsed. A
 * retry asks the owning request to send again with its current params.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.MakeAppoResult;

class AppointmentResponseAdapter implements NetRequest.HttpCallback {
    final AppointmentRequest2.AppointmentCallback callback;
    final AppointmentRequest2 owner;

    AppointmentResponseAdapter(AppointmentRequest2 owner, AppointmentRequest2.AppointmentCallback callback) {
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
