/*
 * Passes the outcome of a DistrictRequest to its listener. A failure goes straight through, and a
 * success body is parsed from JSON into a DistrictResult. A retry makes the owner dispatch again
 * with the same listener.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.DistrictResult;

class DistrictCallback implements NetRequest.HttpCallback {

    final DistrictRequest owner;
    final DistrictRequest.DistrictListener listener;

    DistrictCallback(DistrictRequest owner,
                     DistrictRequest.DistrictListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFailure() {
        listener.onFailure();
    }

    @Override
    public void onSuccess(String result) {
        DistrictResult districtResult = JsonUtils.fromJson(result, DistrictResult.class);
        listener.onSuccess(districtResult);
    }

    @Override
    public void onRetry() {
        owner.dispatch(listener);
    }
}
