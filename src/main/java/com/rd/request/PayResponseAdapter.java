/*
 * Serves PaySettleRequest. The response text is parsed into a StringResult and passed to
 * PayCallback unchanged, and failures are forwarded. onRetry reruns owner.execute with the owner's
 * stored params.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.StringResult;

class PayResponseAdapter implements NetRequest.HttpCallback {
    final PaySettleRequest.PayCallback callback;
    final PaySettleRequest owner;

    PayResponseAdapter(PaySettleRequest owner, PaySettleRequest.PayCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        this.callback.onFailure();
    }

    @Override
    public void onSuccess(String html) {
        StringResult result = JsonUtils.fromJson(html, StringResult.class);
        this.callback.onSuccess(result);
    }

    @Override
    public void onRetry() {
        owner.execute(this.callback);
    }
}
