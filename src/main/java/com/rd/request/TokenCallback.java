/*
 * Passes the outcome of a TokenRequest to its listener. A failure goes straight through, and a
 * success body is parsed from JSON into a TokenResult. A retry makes the owner dispatch again.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.TokenResult;

class TokenCallback implements NetRequest.HttpCallback {

    final TokenRequest owner;
    final TokenRequest.TokenListener listener;

    TokenCallback(TokenRequest owner,
                  TokenRequest.TokenListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String result) {
        TokenResult newResult = JsonUtils.fromJson(result, TokenResult.class);
        listener.onSuccess(newResult);
    }

    @Override
    public void onRetry() {
        owner.dispatch(listener);
    }
}
