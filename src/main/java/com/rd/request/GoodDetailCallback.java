/*
 * Relays the outcome of a GoodDetailRequest. A failure goes straight to the listener, and a
 * success body is parsed from JSON into a GoodDetailResult. A retry makes the owner dispatch again
 * with the stored params.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.GoodDetailResult;

class GoodDetailCallback implements NetRequest.HttpCallback {

    final GoodDetailRequest owner;
    final GoodDetailRequest.GoodDetailListener listener;

    GoodDetailCallback(GoodDetailRequest owner,
                       GoodDetailRequest.GoodDetailListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String result) {
        GoodDetailResult newResult = JsonUtils.fromJson(result, GoodDetailResult.class);
        listener.onSuccess(newResult);
    }

    @Override
    public void onRetry() {
        owner.dispatch(listener);
    }
}
