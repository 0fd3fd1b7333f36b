/*
 * Sends a position to the store collect URL with method doAction; collectStore stores the
 * parameters and StoreCollectHandler parses the reply into a StoreCollectResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StoreCollectResult;

public class StoreCollectRequest extends NetRequest {
	
	private Context context;
	private RequestParams params;

	public StoreCollectRequest(Context context) {
		super(context);
		this.context = context;
	}
	
	public interface StoreCollectCallback {
		public void onSuccess(StoreCollectResult result);
		public void onFailure();
	}

	final void sendRequest(StoreCollectCallback callback) {
        this.self = new NetRequest(context);
        this.self.send(WebUrls.getStoreCollectUrl(), params, new StoreCollectHandler(this, callback));
	}
	public void collectStore(String longitude, String latitude, StoreCollectCallback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doAction");
		// Longitude and latitude arrive as strings and go out as two separate keys, not as the
		// comma-joined latitude-first pairs of the region queries.
		params.addQueryStringParameter("longitude", longitude);
		params.addQueryStringParameter("latitude", latitude);
		sendRequest(callback);
	}
}
