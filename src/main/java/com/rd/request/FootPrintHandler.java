/*
 * Adapts NetRequest's HTTP callback to FootPrintRequest.Callback. Failures go straight to the
 * callback, and the reply body is parsed into a FootPrintListResult first. A retry re-sends
 * through the same FootPrintRequest with the same callback.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.FootPrintListResult;

class FootPrintHandler implements NetRequest.HttpCallback {

    final FootPrintRequest request;
    final FootPrintRequest.Callback callback;

    FootPrintHandler(FootPrintRequest request, FootPrintRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onSuccess(String json) {
        FootPrintListResult bean = JsonUtils.fromJson(json, FootPrintListResult.class);
        callback.onSuccess(bean);
    }

    @Override
    public void onRetry() {
        request.send(callback);
    }
}
