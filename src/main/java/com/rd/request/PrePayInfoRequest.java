/*
 * Requests the calculated payment info for a set of orders from the member order URL. submit
 * builds the query and calls send, which wraps it in a new NetRequest with a PrePayInfoHandler. A
 * retry resends the same params, so the card and exchange choices stay as submitted.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.PrePayResult;

public class PrePayInfoRequest extends NetRequest {

  private Context context;
  private RequestParams params;

  public PrePayInfoRequest(Context context) {
    super(context);
    this.context = context;
  }

  final void send(Callback listener) {
    self = new NetRequest(context);
    self.send(WebUrls.getMemberOrderUrl(), params, new PrePayInfoHandler(this, listener));
  }

  public void submit(String orderIds, String memCardIds, String exchangeIds,
                     Callback listener) {
    params = new RequestParams();
    params.addQueryStringParameter("method", "doCalcPayInfoFusion");
    params.addQueryStringParameter("orderIds", orderIds);
    // memCardIds and exchangeIds are left out when null, while orderIds is always added, even if
    // null.
    if (memCardIds != null) {
      params.addQueryStringParameter("memCardIds", memCardIds);
    }
    if (exchangeIds != null) {
      params.addQueryStringParameter("exchangeIds", exchangeIds);
    }
    send(listener);
  }

  public interface Callback {
    void onSuccess(PrePayResult bean);

    void onFailure();
  }

}
