/*
 * Posts doChangeShoppingCartAmounts with the member id and the goods counts string to the shopping
 * cart URL. changeCartAmounts stores the params and calls sendCartRequest, which sends them
 * through a fresh NetRequest held in self, so cancel reaches it. The response goes to an
 * AppointCallback built from this request and the callback.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.AppointResult;

public class CartAmountRequest extends NetRequest {
    private Context hostContext;
    private RequestParams params;
    public interface CartAmountCallback {
        public void onSuccess(AppointResult result);
        public void onFailure();
    }
    public CartAmountRequest(Context context) {
        super(context);
        hostContext = context;
    }
    final void sendCartRequest(final CartAmountCallback callback){

        self = new NetRequest(hostContext);
        self.send(WebUrls.getShoppingCartUrl(), params, new AppointCallback(this, callback));

    }
    public void changeCartAmounts(final int memberId, final String hjson, final CartAmountCallback callback){
        params = new RequestParams();
        params
                .addQueryStringParameter("method",
                        "doChangeShoppingCartAmounts");
        params.addQueryStringParameter("memberId", memberId + "");
        params.addQueryStringParameter("goodsCounts", hjson);
        sendCartRequest(callback);
    }
}
