/*
 * Relays DismissGroupRequest's HTTP outcome to its listener, parsing a success body into a
 * StringResult via JsonUtils.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.StringResult;

class DismissGroupCallback implements NetRequest.HttpCallback {
    final DismissGroupRequest owner;
    final DismissGroupRequest.DismissGroupListener listener;

    DismissGroupCallback(DismissGroupRequest owner, DismissGroupRequest.DismissGroupListener listener) {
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
        // The retry resends the owner's stored userId and groupId params, unless a later
        // requestDismissGroup call replaced them.
        owner.dispatch(listener);
    }
}
