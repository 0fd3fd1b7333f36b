/*
 * Withdraws an order. requestWithdrawOrder stores params with method doWithdrawOrder and the given
 * listId under the key id. dispatch sends them to WebUrls.getAwcOrderPageUrl with a
 * WithdrawOrderCallback parsing an ErrorResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ErrorResult;

public class WithdrawOrderRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public WithdrawOrderRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final WithdrawOrderListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getAwcOrderPageUrl(), params, new WithdrawOrderCallback(this, listener));
    }

    /**
     * 撤回指定id的订单
     */
    public void requestWithdrawOrder(String listId, WithdrawOrderListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doWithdrawOrder");
        // The parameter name is id, not listId; the caller's value is passed unchanged.
        params.addQueryStringParameter("id", listId);
        dispatch(listener);
    }

    public interface WithdrawOrderListener {
        void onSuccess(ErrorResult baseResult);

        void onFailure();
    }
}
