/*
 * Relays ImLabelRequest's HTTP outcome: failure passes through, a success body becomes an
 * ErrorResult, and retry re-runs the owner's dispatch.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ErrorResult;

class ImLabelCallback implements NetRequest.HttpCallback {
    final ImLabelRequest owner;
    final ImLabelRequest.ImLabelListener listener;

    ImLabelCallback(ImLabelRequest owner, ImLabelRequest.ImLabelListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        ErrorResult result = JsonUtils.fromJson(json, ErrorResult.class);
        listener.onSuccess(result);
    }

    @Override
    public void onRetry() {
        // The retry resends the uuid, type and im_label stored last on the owner.
        owner.dispatch(listener);
    }
}
