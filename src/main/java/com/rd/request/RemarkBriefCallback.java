/*
 * Relays RemarkBriefRequest's HTTP outcome to its listener, parsing a success body with JsonUtils
 * into a CommentClacNewResult.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.CommentClacNewResult;

class RemarkBriefCallback implements NetRequest.HttpCallback {
    final RemarkBriefRequest owner;
    final RemarkBriefRequest.RemarkBriefListener listener;

    RemarkBriefCallback(RemarkBriefRequest owner, RemarkBriefRequest.RemarkBriefListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        CommentClacNewResult result = JsonUtils.fromJson(json, CommentClacNewResult.class);
        listener.onSuccess(result);
    }

    @Override
    public void onRetry() {
        // Retrying sends the owner's stored params again, so the same optional staffId and goodsId
        // choices apply.
        owner.dispatch(listener);
    }
}
