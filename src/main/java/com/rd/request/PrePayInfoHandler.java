/*
 * Adapts NetRequest's HTTP callback to PrePayInfoRequest.Callback. Failures pass through, and the
 * reply body is parsed into a PrePayResult. A retry calls send again on the same request with the
 * same listener.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.PrePayResult;

class PrePayInfoHandler implements NetRequest.HttpCallback {

  final PrePayInfoRequest request;
  final PrePayInfoRequest.Callback callback;

  PrePayInfoHandler(PrePayInfoRequest request, PrePayInfoRequest.Callback callback) {
    this.request = request;
    this.callback = callback;
  }

  @Override
  public void onFailure() {
    callback.onFailure();
  }

  @Override
  public void onSuccess(String json) {
    PrePayResult bean = JsonUtils.fromJson(json, PrePayResult.class);
    callback.onSuccess(bean);
  }

  @Override
  public void onRetry() {
    request.send(callback);
  }
}
