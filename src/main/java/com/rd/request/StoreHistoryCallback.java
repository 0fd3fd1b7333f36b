/*
 * Relays the outcome of a StoreHistoryRequest. A failure is forwarded directly, and a success body
 * is parsed from JSON into a SchStoreNearResult for the listener. A retry asks the owner to
 * dispatch again with its stored params.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.SchStoreNearResult;

class StoreHistoryCallback implements NetRequest.HttpCallback {

    final StoreHistoryRequest owner;
    final StoreHistoryRequest.StoreHistoryListener listener;

    StoreHistoryCallback(StoreHistoryRequest owner,
                         StoreHistoryRequest.StoreHistoryListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String result) {
        SchStoreNearResult newResult = JsonUtils.fromJson(result, SchStoreNearResult.class);
        listener.onSuccess(newResult);
    }

    @Override
    public void onRetry() {
        owner.dispatch(listener);
    }
}
