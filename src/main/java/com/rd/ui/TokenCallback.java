/*
 * Stores a fetched token in the member profile and passes it to BaseActivity.onTokenReceived;
 * failure does nothing.
 */
package com.rd.ui;

import com.rd.netdata.result.TokenResult;
import com.rd.request.TokenRequest;

class TokenCallback implements TokenRequest.TokenListener {
    final BaseActivity activity;

    TokenCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override //com.rd.request.TokenRequest.TokenListener
    public void onSuccess(TokenResult tokenResult) {
        // Reloads the member from preferences first, so saveMember rewrites the other fields with
        // their current stored values.
        activity.member = activity.app.loadMember();
        activity.member.setToken(tokenResult.getData());
        activity.app.saveMember(activity.member);
        BaseActivity.onTokenReceived(activity, tokenResult.getData());

    }




    @Override //com.rd.request.TokenRequest.TokenListener
    public void onFailure() {
    }



}
