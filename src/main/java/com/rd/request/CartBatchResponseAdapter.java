/*
 * Turns NetRequest.HttpCallback events into CartBatchUpdateRequest callback calls. A response body
 * becomes an ErrorResult through JsonUtils and reaches the caller as parsed. A failure is
 * forwarded directly, and a retry reruns the owner's execute with whatever params it holds.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ErrorResult;

class CartBatchResponseAdapter implements NetRequest.HttpCallback {
    final CartBatchUpdateRequest.CartBatchUpdateCallback callback;
    final CartBatchUpdateRequest owner;

    CartBatchResponseAdapter(CartBatchUpdateRequest owner, CartBatchUpdateRequest.CartBatchUpdateCallback callback) {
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
