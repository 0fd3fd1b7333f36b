/*
 * Relays RemarkQueryRequest's HTTP outcome: failure passes through, a success body is parsed into
 * a CommentListResult, and retry asks the owner to dispatch again.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.CommentListResult;

class RemarkQueryCallback implements NetRequest.HttpCallback {
    final RemarkQueryRequest owner;
    final RemarkQueryRequest.RemarkQueryListener listener;

    RemarkQueryCallback(RemarkQueryRequest owner, RemarkQueryRequest.RemarkQueryListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        CommentListResult result = JsonUtils.fromJson(json, CommentListResult.class);
        listener.onSuccess(result);
    }

    @Override
    public void onRetry() {
        // A retry re-requests the same page, since pageNum lives in the owner's stored params.
        owner.dispatch(listener);
    }
}
