/*
 * Adapts HttpCallback to AppointSerialCallback: the success body is parsed into MyOrderListResult
 * and passed on, failure is forwarded, and retry asks the owning AppointSerialRequest to resend
 * with the same callback, reusing its stored params.
 */
package com.rd.request;

import com.rd.netdata.result.MyOrderListResult;
import com.rd.util.JsonUtils;

class AppointSerialCallbackAdapter implements NetRequest.HttpCallback {
    final AppointSerialRequest owner;
    final AppointSerialRequest.AppointSerialCallback callback;

    AppointSerialCallbackAdapter(AppointSerialRequest newOwner, AppointSerialRequest.AppointSerialCallback newCallback) {
        this.owner = newOwner;
        this.callback = newCallback;
    }

    @Override
    public void onSuccess(String response) {
        MyOrderListResult result = JsonUtils.fromJson(response,
                MyOrderListResult.class);

        callback.onSuccess(result);
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onRetry() {
        owner.sendSerialRequest(callback);    }
}
