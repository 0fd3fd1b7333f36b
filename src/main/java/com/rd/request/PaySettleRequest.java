/*
 * Requests payment for settlements at the pay URL and reports the parsed StringResult or a
 * failure. requestPay fills params and calls execute. PayResponseAdapter calls execute again on
 * retry, resending those params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StringResult;

/**
 * 结算支付
 */
public class PaySettleRequest extends NetRequest {
    private Context context;
    private RequestParams params;


    public PaySettleRequest(Context context) {
        super(context);
        this.context = context;
    }

    public void requestPay(String uid,String username,String payTitle,String settleIds,int oppType, PayCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("uid", uid);
        params.addQueryStringParameter("username", username);
        params.addQueryStringParameter("payTitle", payTitle);
        params.addQueryStringParameter("settleIds", settleIds);
        // oppType is sent as decimal text, so 3 becomes "3". The other four strings are passed
        // unchanged, and no method parameter is added.
        params.addQueryStringParameter("oppType",oppType + "");
        this.execute(callback);
    }

    final void execute(PayCallback callback) {
        // A local variable holds the NetRequest, so nothing outside this call keeps a reference to
        // it.
        NetRequest self = new NetRequest(context);
        self.send(WebUrls.getPayUrl(), params, new PayResponseAdapter(this, callback));
    }

    public interface PayCallback {
        void onSuccess(StringResult result);

        void onFailure();
    }
}
