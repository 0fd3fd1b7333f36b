/*
 * Relays the outcome of an ImGroupRequest. A failure passes through, and a success body is parsed
 * from JSON into an ImGroupResult for the listener. A retry makes the owner dispatch again.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ImGroupResult;

class ImGroupCallback implements NetRequest.HttpCallback {

    final ImGroupRequest owner;
    final ImGroupRequest.ImGroupListener listener;

    ImGroupCallback(ImGroupRequest owner,
                    ImGroupRequest.ImGroupListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String result) {
        ImGroupResult newResult = JsonUtils.fromJson(result, ImGroupResult.class);
        listener.onSuccess(newResult);
    }

    @Override
    public void onRetry() {
        owner.dispatch(listener);
    }
}
