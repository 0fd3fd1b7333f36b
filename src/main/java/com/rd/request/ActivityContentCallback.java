/*
 * Relays a prize request's HTTP outcome to its PrizeListener. Failures pass straight through, a
 * success body is parsed by JsonUtils into an ActivityContentResult, and a retry sends the owning
 * PrizeRequest again.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ActivityContentResult;

class ActivityContentCallback implements NetRequest.HttpCallback {
    /**
     * owner is kept only so onRetry can call its dispatch with the same listener.
     */
    final PrizeRequest owner;
    final PrizeRequest.PrizeListener listener;

    ActivityContentCallback(PrizeRequest
                                    owner, PrizeRequest.PrizeListener
                                    listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        ActivityContentResult result = JsonUtils.fromJson(json, ActivityContentResult.class);
        listener.onSuccess(result);
    }

    @Override
    public void onRetry() {
        owner.dispatch(listener);
    }
}
