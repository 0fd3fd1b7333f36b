/*
 * Relays AppointRemoveRequest's HTTP outcome: failure passes through, a success body is parsed
 * into an AppointResult, and retry calls the owner's dispatch again.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.AppointResult;

class AppointRemoveCallback implements NetRequest.HttpCallback {
    final AppointRemoveRequest owner;
    final AppointRemoveRequest.AppointRemoveListener listener;

    AppointRemoveCallback(AppointRemoveRequest owner, AppointRemoveRequest.AppointRemoveListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        AppointResult result = JsonUtils.fromJson(json, AppointResult.class);
        listener.onSuccess(result);
    }


    @Override
    public void onRetry() {
        // The retry sends the itemIds the owner stored last, with a brand-new callback instance.
        owner.dispatch(listener);
    }
}
