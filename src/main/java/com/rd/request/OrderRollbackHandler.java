/*
 * Adapts NetRequest's HTTP callback to OrderRollbackRequest.Callback. Failures pass through, and
 * the reply body is parsed into a BaseResult. A retry calls send again on the same request with
 * the same callback.
 */
package com.rd.request;

import com.rd.bean.BaseResult;
import com.rd.util.JsonUtils;

class OrderRollbackHandler implements NetRequest.HttpCallback {

  final OrderRollbackRequest request;
  final OrderRollbackRequest.Callback callback;

  OrderRollbackHandler(OrderRollbackRequest request, OrderRollbackRequest.Callback callback) {
    this.request = request;
    this.callback = callback;
  }

  @Override
  public void onFailure() {
    callback.onFailure();
  }

  @Override
  public void onSuccess(String json) {
    BaseResult bean = JsonUtils.fromJson(json, BaseResult.class);
    callback.onSuccess(bean);
  }

  @Override
  public void onRetry() {
    request.send(callback);
  }

}
