/*
 * Relays DeleteGroupMemberRequest's HTTP outcome: failure passes through, success JSON is parsed
 * into a StringResult, and a retry asks the owner to dispatch again.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.StringResult;

class DeleteGroupMemberCallback implements NetRequest.HttpCallback {
    final DeleteGroupMemberRequest owner;
    final DeleteGroupMemberRequest.DeleteGroupMemberListener listener;

    DeleteGroupMemberCallback(DeleteGroupMemberRequest owner, DeleteGroupMemberRequest.DeleteGroupMemberListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        StringResult result = JsonUtils.fromJson(json, StringResult.class);
        listener.onSuccess(result);
    }

    @Override
    public void onRetry() {
        // Each retry builds another NetRequest and another callback in the owner's dispatch,
        // keeping this same listener.
        owner.dispatch(listener);
    }
}
