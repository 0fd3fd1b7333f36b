/*
 * Relays the outcome of a FeedbackRequest. A failure is forwarded directly, and a successful body
 * is parsed from JSON into an ErrorResult for the listener. A retry asks the owner to dispatch
 * again.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ErrorResult;

class FeedbackCallback implements NetRequest.HttpCallback {

    final FeedbackRequest owner;
    final FeedbackRequest.FeedbackListener listener;

    FeedbackCallback(FeedbackRequest owner,
                     FeedbackRequest.FeedbackListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String result) {
        ErrorResult newCouponResult = JsonUtils.fromJson(result, ErrorResult.class);
        listener.onSuccess(newCouponResult);
    }

    @Override
    public void onRetry() {
        owner.dispatch(listener);
    }
}
