/*
 * Relays CartActionRequest's HTTP outcome to its listener, parsing a success body with JsonUtils
 * into an IntResult.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.IntResult;

class CartActionCallback implements NetRequest.HttpCallback {
    final CartActionRequest owner;
    final CartActionRequest.CartActionListener listener;

    CartActionCallback(CartActionRequest owner, CartActionRequest.CartActionListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        IntResult result = JsonUtils.fromJson(json, IntResult.class);
        listener.onSuccess(result);
    }

    @Override
    public void onRetry() {
        // Retrying re-runs dispatch, which resends the stored params, including whichever store
        // ids were kept, under the same caller-chosen method.
        owner.dispatch(listener);
    }
}
