/*
 * Posts doQueryPayWay with the given ids to the member order URL. queryPayWay stores the params
 * and sends them through a fresh NetRequest kept in self, so cancel reaches the in-flight send and
 * a retry resends the same stored params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.CardUseResult;

public class PayWayRequest extends NetRequest {
    private Context hostContext;
    private RequestParams params;
    public interface PayWayCallback {
        public void onSuccess(CardUseResult result);
        public void onFailure();
    }
    public PayWayRequest(Context context) {
        super(context);
        hostContext = context;
    }
    final void sendPayWayRequest(final PayWayCallback callback){
        self = new NetRequest(hostContext);
        self.send(WebUrls.getMemberOrderUrl(), params, new PayWayCallbackAdapter(this,callback));
    }

    public void queryPayWay(final String ids, final PayWayCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryPayWay");
        params.addQueryStringParameter("ids", ids);
        sendPayWayRequest(callback);
    }

}
