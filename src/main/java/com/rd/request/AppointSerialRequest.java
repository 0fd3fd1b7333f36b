/*
 * Posts the doMakeAppointmentSerial call to the order page URL. requestAppointmentSerial stores
 * the member id, car number and shopping cart ids string as params. sendSerialRequest then sends
 * them through a fresh NetRequest held in self, which cancel follows, and retries resend the
 * stored params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.MyOrderListResult;

public class AppointSerialRequest extends NetRequest {
    private Context hostContext;

    public AppointSerialRequest(Context context) {
        super(context);
        this.hostContext = context;
    }

    private RequestParams params;

    public interface AppointSerialCallback {
        public void onSuccess(MyOrderListResult result);

        public void onFailure();
    }

    final void sendSerialRequest(final AppointSerialCallback callback) {
        this.self = new NetRequest(this.hostContext);
        self.send(WebUrls.getOrderPageUrl(), params, new AppointSerialCallbackAdapter(this, callback));

    }

    public void requestAppointmentSerial(final int memberId,
                                         final String carNumber, final String hjson,
                                         final AppointSerialCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doMakeAppointmentSerial");
        // memberId is sent as its decimal text, e.g. 42 becomes "42".
        params.addQueryStringParameter("memberId", memberId + "");
        params.addQueryStringParameter("carNo", carNumber);
        params.addQueryStringParameter("shoppingCartIds", hjson);
        sendSerialRequest(callback);

    }
}
