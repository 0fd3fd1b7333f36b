/*
 * Connects NetRequest.HttpCallback to StoreMemberSearch's callback. A response body is parsed into
 * StoreMembListResult and passed on as parsed, and failures are forwarded directly. onRetry reruns
 * owner.execute with the owner's stored params.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.StoreMembListResult;

class MembersResponseAdapter implements NetRequest.HttpCallback {
    final StoreMemberSearch.StoreMembersCallback callback;
    final StoreMemberSearch owner;

    MembersResponseAdapter(StoreMemberSearch owner, StoreMemberSearch.StoreMembersCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        this.callback.onFailure();
    }

    @Override
    public void onSuccess(String html) {
        StoreMembListResult result = JsonUtils.fromJson(html, StoreMembListResult.class);
        this.callback.onSuccess(result);
    }

    @Override
    public void onRetry() {
        owner.execute(this.callback);
    }
}
