/*
 * Fetches the province list from the common URL. submit takes nothing but the callback: it sets
 * the method parameter and calls send, which creates a new NetRequest with a ProvinceHandler. A
 * retry resends that same query.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ProvinceResult;

public class ProvinceRequest extends NetRequest {

  private Context context;
  private RequestParams params;

  public ProvinceRequest(Context context) {
    super(context);
    this.context = context;
  }

  final void send(Callback callback) {
    self = new NetRequest(context);
    self.send(WebUrls.getCommonUrl(), params, new ProvinceHandler(this,
        callback));
  }

  public void submit(Callback callback) {
    params = new RequestParams();
    params.addQueryStringParameter("method", "doProvince");
    send(callback);
  }

  public interface Callback {
    void onSuccess(ProvinceResult bean);

    void onFailure();
  }
}
