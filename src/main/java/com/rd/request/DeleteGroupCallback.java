/*
 * Forwards the outcome of a DeleteGroupRequest to its listener. A failure passes through directly,
 * and a success body is parsed from JSON into a StringResult. A retry asks the owner to dispatch
 * again, which resends its stored params.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.StringResult;

class DeleteGroupCallback implements NetRequest.HttpCallback {

    final DeleteGroupRequest owner;
    final DeleteGroupRequest.DeleteGroupListener listener;

    DeleteGroupCallback(DeleteGroupRequest owner,
                        DeleteGroupRequest.DeleteGroupListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String result) {
        StringResult newResult = JsonUtils.fromJson(result, StringResult.class);
        listener.onSuccess(newResult);
    }

    @Override
    public void onRetry() {
        owner.dispatch(listener);
    }
}
