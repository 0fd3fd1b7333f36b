/*
 * Adapts NetRequest's HTTP callback to ProvinceRequest.Callback. Failures pass straight through,
 * and the reply body is parsed into a ProvinceResult before delivery. A retry sends the same
 * request again with the same callback.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.ProvinceResult;

class ProvinceHandler implements NetRequest.HttpCallback {

    final ProvinceRequest request;
    final ProvinceRequest.Callback callback;

    ProvinceHandler(ProvinceRequest request, ProvinceRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        ProvinceResult bean = JsonUtils.fromJson(json, ProvinceResult.class);
        callback.onSuccess(bean);
    }

    @Override
    public void onRetry() {
        request.send(callback);
    }
}
