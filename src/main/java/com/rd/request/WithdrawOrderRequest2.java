/*
 * Withdraws one order of a store. withdrawOrder stores the id, the storeId and the doWithdrawOrder
 * method, and fetch sends them to the order URL on a new NetRequest. Its callback is a
 * RetryErrorResultHandler given this request and the listener.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ErrorResult;

public class WithdrawOrderRequest2 extends NetRequest {

	private Context context;
	private RequestParams params;

	public WithdrawOrderRequest2(Context context) {
		super(context);
		this.context = context;
	}

	public interface WithdrawOrderListener {
		public abstract void onSuccess(ErrorResult result);
		public abstract void onFailure();
	}

	final void fetch(WithdrawOrderListener listener) {
		self = new NetRequest(context);
		self.send(WebUrls.getOrderUrl(), params, new RetryErrorResultHandler(
				this, listener));
	}
	
	public void withdrawOrder(String id, String storeId,
			WithdrawOrderListener listener) {
		// A retry through fetch resends these same params.
		params = new RequestParams();
		params.addQueryStringParameter("method", "doWithdrawOrder");
		params.addQueryStringParameter("id", id);
		params.addQueryStringParameter("storeId", storeId);

		fetch(listener);
	}
}
