/*
 * Turns the network outcome of a CreateGroupRequest into listener calls. A failure is forwarded
 * unchanged, and a success body is parsed from JSON into a StringResult. A retry asks the owning
 * request to dispatch again with the same listener.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.StringResult;

class CreateGroupCallback implements NetRequest.HttpCallback {

    final CreateGroupRequest owner;
    final CreateGroupRequest.CreateGroupListener listener;

    CreateGroupCallback(CreateGroupRequest owner,
                        CreateGroupRequest.CreateGroupListener listener) {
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
