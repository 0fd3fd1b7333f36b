/*
 * Posts a card-order request: requestAppointment stores params and sends them, and the adapter's
 * onRetry resends those same stored params, so a new requestAppointment call changes what a later
 * retry sends.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.AppointResult;
import com.rd.util.StringUtils;

public class AppointRequest extends NetRequest {
    private Context hostContext;

    public AppointRequest(Context context)
    {
        super(context);
        this.hostContext = context;
    }

    private RequestParams params;

    public interface AppointCallback {
        public void onSuccess(AppointResult result);

        public void onFailure();
    }

    final void sendAppointRequest( final AppointCallback callback) {


        // A fresh NetRequest per send replaces self, so cancel on this object reaches the
        // in-flight send.
        self = new NetRequest(hostContext);
        self.send(WebUrls.getCardOrderUrl(), params, new AppointCallbackAdapter(this,callback));

    }

    public void requestAppointment(final String type, final String cardid,
                                   final String payCache, final AppointCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("method", type);
        params.addQueryStringParameter("memberCardId", cardid);
        // The amount is sent only when payCache is not blank.
        if (!StringUtils.isBlank(payCache)) {
            params.addQueryStringParameter("amount", payCache);
        }


        sendAppointRequest(callback);
    }

}
