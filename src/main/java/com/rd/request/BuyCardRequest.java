/*
 * Sends a card purchase to the card order URL. submit builds a query holding cardId and seller,
 * then send hands it to a new NetRequest with a BuyCardHandler. Retries go back through send with
 * the stored params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.AppointResult;

public class BuyCardRequest extends NetRequest {

  private Context context;
  private RequestParams params;

  public BuyCardRequest(Context context) {
    super(context);
    this.context = context;
  }

  final void send(Callback callbackListener) {
    // Always use new request instance
    self = new NetRequest(context);
    self.send(WebUrls.getCardOrderUrl(), params, new BuyCardHandler(this, callbackListener));
  }

  public void submit(String cardId, String seller, Callback callbackListener) {
    // A new params object on each submit keeps values from an earlier purchase out of this one.
    params = new RequestParams();
    params.addQueryStringParameter("method", "doBuyCard");
    params.addQueryStringParameter("cardId", cardId);
    params.addQueryStringParameter("seller", seller);
    send(callbackListener);
  }

  public interface Callback {
    void onSuccess(AppointResult bean);
    void onFailure();
  }

}
