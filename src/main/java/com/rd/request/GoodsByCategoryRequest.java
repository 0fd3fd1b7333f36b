/*
 * Fetches the goods for one category in one store from the goods URL. submit builds the query and
 * calls send, which creates a new NetRequest with a GoodsByCategoryHandler. A retry resends the
 * stored params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.GoodByCategoryListResult;

public class GoodsByCategoryRequest extends NetRequest {

	private Context context;
	private RequestParams params;

	public GoodsByCategoryRequest(Context context) {
		super(context);
		this.context = context;
	}

	final void send(Callback callback) {
		self = new NetRequest(context);
		self.send(WebUrls.getGoodsUrl(), params, new GoodsByCategoryHandler(
				this, callback));
	}

	public void submit(String categoryId, String storeId, Callback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("categoryId", categoryId);
		params.addQueryStringParameter("storeId", storeId);
		// Page 0 and a page size of 1000 are sent on every call, and callers cannot change either
		// one.
		params.addQueryStringParameter("pageNum", "0");
		params.addQueryStringParameter("pageSize", "1000");
		send(callback);
	}

	public interface Callback {
		void onSuccess(GoodByCategoryListResult bean);

		void onFailure();
	}
}
