/*
 * Relays the outcome of an UpdateGroupRequest. A failure passes through, and a successful body is
 * parsed from JSON into an ErrorResult for the listener. A retry asks the owner to dispatch again
 * with the same listener.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ErrorResult;

class UpdateGroupCallback implements NetRequest.HttpCallback {

    final UpdateGroupRequest owner;
    final UpdateGroupRequest.UpdateGroupListener listener;

    UpdateGroupCallback(UpdateGroupRequest owner,
                        UpdateGroupRequest.UpdateGroupListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String result) {
        ErrorResult newResult = JsonUtils.fromJson(result, ErrorResult.class);
        listener.onSuccess(newResult);
    }

    @Override
    public void onRetry() {
        owner.dispatch(listener);
    }
}
