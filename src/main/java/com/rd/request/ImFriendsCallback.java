/*
 * Passes the outcome of an ImFriendsRequest to its listener. A failure is forwarded directly, and
 * a success body is parsed from JSON into an ImFriendsResult. A retry asks the owning request to
 * dispatch again with the same listener.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ImFriendsResult;

class ImFriendsCallback implements NetRequest.HttpCallback {

    final ImFriendsRequest owner;
    final ImFriendsRequest.ImFriendsListener listener;

    ImFriendsCallback(ImFriendsRequest owner,
                      ImFriendsRequest.ImFriendsListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String result) {
        ImFriendsResult newResult = JsonUtils.fromJson(result, ImFriendsResult.class);
        listener.onSuccess(newResult);
    }

    @Override
    public void onRetry() {
        owner.dispatch(listener);
    }
}
