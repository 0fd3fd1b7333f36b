/*
 * Relays the result of a DeleteGroupMemberRequest2 to its listener. Unlike the group-creation
 * callbacks, a successful body is parsed into an ErrorResult rather than a StringResult. A retry
 * makes the owner dispatch again with the same listener.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ErrorResult;

class DeleteGroupMemberCallback2 implements NetRequest.HttpCallback {

    final DeleteGroupMemberRequest2 owner;
    final DeleteGroupMemberRequest2.DeleteGroupMemberListener listener;

    DeleteGroupMemberCallback2(DeleteGroupMemberRequest2 owner,
                               DeleteGroupMemberRequest2.DeleteGroupMemberListener listener) {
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
