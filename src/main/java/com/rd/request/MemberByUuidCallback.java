/*
 * Passes the outcome of a MemberByUuidRequest to its listener. A failure goes straight through,
 * and a success body is parsed from JSON into a FriMemberResult. A retry makes the owner dispatch
 * again with the same listener.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.FriMemberResult;

class MemberByUuidCallback implements NetRequest.HttpCallback {

    final MemberByUuidRequest owner;
    final MemberByUuidRequest.MemberByUuidListener listener;

    MemberByUuidCallback(MemberByUuidRequest owner,
                         MemberByUuidRequest.MemberByUuidListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String result) {
        FriMemberResult newResult = JsonUtils.fromJson(result, FriMemberResult.class);
        listener.onSuccess(newResult);
    }

    @Override
    public void onRetry() {
        owner.dispatch(listener);
    }
}
