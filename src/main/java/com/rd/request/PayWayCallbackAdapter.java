/*
 * Adapts HttpCallback to PayWayCallback: the success body is parsed into CardUseResult, failure is
 * forwarded, and retry resends through the owning PayWayRequest with the same callback and its
 * stored ids.
 */
package com.rd.request;

import com.rd.netdata.result.CardUseResult;
import com.rd.util.JsonUtils;

class PayWayCallbackAdapter implements NetRequest.HttpCallback {
    final PayWayRequest owner;
    final PayWayRequest.PayWayCallback callback;

    PayWayCallbackAdapter(PayWayRequest newOwner, PayWayRequest.PayWayCallback newCallback) {
        this.owner = newOwner;
        this.callback = newCallback;
    }

    @Override
    public void onSuccess(String response) {
        CardUseResult cardUseResult = JsonUtils.fromJson(response,
                CardUseResult.class);

        callback.onSuccess(cardUseResult);

    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }
    @Override
    public void onRetry() {
        owner.sendPayWayRequest(callback);
    }
}
