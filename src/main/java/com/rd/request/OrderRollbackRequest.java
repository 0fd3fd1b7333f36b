/*
 * Asks the order freeze URL to roll back the given orders. submit puts the order ids under the key
 * ids and calls send. Unlike the other requests here, send builds its NetRequest with the
 * two-argument constructor and false. Retries resend the same params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.bean.BaseResult;
import com.rd.config.WebUrls;

public class OrderRollbackRequest extends NetRequest {

  private Context context;
  private RequestParams params;

  public OrderRollbackRequest(Context context) {
    super(context);
    this.context = context;
  }

  final void send(Callback listener) {
    self = new NetRequest(context, false);
    self.send(WebUrls.getOrderFreezeUrl(), params, new OrderRollbackHandler(this, listener));
  }

  public void submit(String orderIds, Callback listener) {
    params = new RequestParams();
    params.addQueryStringParameter("method", "doOrderRollback");
    params.addQueryStringParameter("ids", orderIds);
    send(listener);
  }

  public interface Callback {
    void onSuccess(BaseResult bean);

    void onFailure();
  }

}
