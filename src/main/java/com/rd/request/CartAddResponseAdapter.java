/*
 * Adapts NetRequest.HttpCallback for CartAddRequest. The body is parsed into an ErrorResult and
 * passed on unchanged, and failures are forwarded. onRetry calls owner.execute, so the last built
 * params are sent once more.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ErrorResult;

class CartAddResponseAdapter implements NetRequest.HttpCallback {
    final CartAddRequest.CartAddCallback callback;
    final CartAddRequest owner;

    CartAddResponseAdapter(CartAddRequest owner, CartAddRequest.CartAddCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        this.callback.onFailure();
    }

    @Override
    public void onSuccess(String html) {
        ErrorResult result = JsonUtils.fromJson(html, ErrorResult.class);
        this.callback.onSuccess(result);
    }

    @Override
    public void onRetry() {
        owner.execute(this.callback);
    }
}
