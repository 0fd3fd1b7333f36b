/*
 * Relays CityRequest's HTTP outcome: failure passes through, success JSON becomes a CityResult,
 * and retry re-runs the owner's dispatch.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.CityResult;

class CityCallback implements NetRequest.HttpCallback {
    final CityRequest owner;
    final CityRequest.CityListener listener;

    CityCallback(CityRequest owner, CityRequest.CityListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        CityResult result = JsonUtils.fromJson(json, CityResult.class);
        listener.onSuccess(result);
    }

    @Override
    public void onRetry() {
        // The retry uses the owner's current params, which a newer requestCity call may have
        // replaced.
        owner.dispatch(listener);
    }
}
