/*
 * Builds the appointment query and sends it to the order URL. submit fills params and then calls
 * send, which wraps them in a new NetRequest with an AppointmentHandler. A retry from that handler
 * calls send again, so it reuses the params from the last submit.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.util.StringUtils;
import com.rd.netdata.result.ErrorResult;

public class AppointmentRequest extends NetRequest {

  private Context context;
  private RequestParams params;

  public AppointmentRequest(Context context) {
    super(context);
    this.context = context;
  }

  final void send(Callback callback) {
    self = new NetRequest(context);
    self.send(WebUrls.getOrderUrl(), params, new AppointmentHandler(this,
        callback));
  }

  public void submit(String carNo, String bookingTime,
      String shoppingCartIds, Callback callback) {
    params = new RequestParams();
    params.addQueryStringParameter("method", "doMakeAppointmentSerial");
    // A blank carNo or bookingTime is left out of the query, while shoppingCartIds is always
    // added.
    if (!StringUtils.isBlank(carNo)) {
      params.addQueryStringParameter("carNo", carNo);
    }
    if (!StringUtils.isBlank(bookingTime)) {
      params.addQueryStringParameter("bookingTime", bookingTime);
    }
    params.addQueryStringParameter("shoppingCartIds", shoppingCartIds);
    send(callback);
  }

  public interface Callback {
    void onSuccess(ErrorResult bean);

    void onFailure();
  }
}
