/*
 * Pages through one store's activities with method doActList on the activity page URL;
 * queryActivities builds the parameters and StoreActivityHandler turns the reply into a
 * StoreActivityListResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StoreActivityListResult;

public class StoreActivityRequest extends NetRequest {
	
	private Context context;
	private RequestParams params;

	public StoreActivityRequest(Context context) {
		super(context);
		this.context = context;
	}
	
	public interface StoreActivityCallback {
		public void onSuccess(StoreActivityListResult result);
		public void onFailure();
	}

	final void sendRequest(StoreActivityCallback callback) {
        this.self = new NetRequest(context);
        this.self.send(WebUrls.getActivityPageUrl(), params, new StoreActivityHandler(this, callback));
	}
	
	public void queryActivities(String storeId, int pageNum, int pageSize, StoreActivityCallback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doActList");
		// storeId is already a String, while the paging numbers are turned into strings, so
		// pageNum 1 is sent as "1".
		params.addQueryStringParameter("storeId", storeId);
		params.addQueryStringParameter("pageNum", pageNum + "");
		params.addQueryStringParameter("pageSize", pageSize + "");
		
		sendRequest(callback);
	}
	
}
