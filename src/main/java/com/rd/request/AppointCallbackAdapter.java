/*
 * Adapts HttpCallback to AppointCallback: a success body is parsed into AppointResult, failure is
 * forwarded, and retry resends through the owning AppointRequest with the same callback and its
 * current params.
 */
package com.rd.request;

import com.rd.netdata.result.AppointResult;
import com.rd.util.JsonUtils;

class AppointCallbackAdapter implements NetRequest.HttpCallback {
    final AppointRequest owner;
    final AppointRequest.AppointCallback callback;

    AppointCallbackAdapter(AppointRequest newOwner, AppointRequest.AppointCallback newCallback) {
        this.owner = newOwner;
        this.callback = newCallback;
    }


    @Override
    public void onFailure() {
        callback.onFailure();


    }

    @Override
    public   void onSuccess(String response) {
        AppointResult result = JsonUtils.fromJson(response, AppointResult.class);

        callback.onSuccess(result);
    }


    @Override
    public void onRetry() {
        owner.sendAppointRequest(this.callback);
    }




}
