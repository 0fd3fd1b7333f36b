/*
 * Relays AddRemarkRequest's HTTP outcome: failure is forwarded, the success body becomes an
 * IntResult via JsonUtils, and a retry re-runs the owner's dispatch.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.IntResult;

class AddRemarkCallback implements NetRequest.HttpCallback {
    final AddRemarkRequest owner;
    final AddRemarkRequest.AddRemarkListener listener;

    AddRemarkCallback(AddRemarkRequest owner, AddRemarkRequest.AddRemarkListener listener) {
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
        // dispatch reads the owner's params field, so the retry sends the remark list stored last.
        owner.dispatch(listener);
    }
}
