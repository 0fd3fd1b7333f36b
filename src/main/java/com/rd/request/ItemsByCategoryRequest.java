/*
 * Queries the auto work URL for the items in one category of one store. submit builds a fresh
 * query from storeId and categoryId and calls send, which wraps it in a new NetRequest with an
 * ItemsByCategoryHandler. A retry resends the same params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ItemByCategoryListResult;

public class ItemsByCategoryRequest extends NetRequest {

	private Context context;
	private RequestParams params;

	public ItemsByCategoryRequest(Context context) {
		super(context);
		this.context = context;
	}

	final void send(Callback callback) {
		self = new NetRequest(context);
		self.send(WebUrls.getAutoWorkUrl(), params, new ItemsByCategoryHandler(this,
				callback));
	}

	public void submit(String storeId, String categoryId, Callback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryByCategory");
		params.addQueryStringParameter("storeId", storeId);
		params.addQueryStringParameter("categoryId", categoryId);
		send(callback);
	}

	public interface Callback {
		void onSuccess(ItemByCategoryListResult bean);

		void onFailure();
	}
}
