/*
 * Adapts NetRequest's HTTP callback to MemberInfoRequest.Callback. Failures pass through, and the
 * reply body is parsed into a LoginResult before delivery. A retry sends the same request again
 * with the same callback.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.LoginResult;

class MemberInfoHandler implements NetRequest.HttpCallback {

    final MemberInfoRequest request;
    final MemberInfoRequest.Callback callback;

    MemberInfoHandler(MemberInfoRequest request, MemberInfoRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        LoginResult bean = JsonUtils.fromJson(json, LoginResult.class);
        callback.onSuccess(bean);
    }

    @Override
    public void onRetry() {
        request.send(callback);
    }
}
