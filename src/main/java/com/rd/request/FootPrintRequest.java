/*
 * Looks up stores by id at the store URL. submit puts the method name and the storeIds string into
 * a fresh query and calls send. send wraps the query in a new NetRequest with a FootPrintHandler,
 * and retries resend those same params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.FootPrintListResult;

public class FootPrintRequest extends NetRequest {

	private Context context;
	private RequestParams params;

	public FootPrintRequest(Context context) {
		super(context);
		this.context = context;
	}

	final void send(Callback callback) {
		self = new NetRequest(context);
		self.send(WebUrls.getStoreUrl(), params, new FootPrintHandler(this,
				callback));
	}

	public void submit(String storeIds,Callback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryStoresById");
		params.addQueryStringParameter("storeIds", storeIds);
		send(callback);
	}

	public interface Callback {
		void onSuccess(FootPrintListResult bean);

		void onFailure();
	}
}
