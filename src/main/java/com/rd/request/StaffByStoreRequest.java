/*
 * Queries the staff of one store with method doQueryStaffByStore at the staff URL, returning the
 * reply through StaffByStoreHandler as a SalesResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.SalesResult;

public class StaffByStoreRequest extends NetRequest {
	
	private Context context;
	private RequestParams params;
	
	public StaffByStoreRequest(Context context) {
		super(context);
		this.context = context;
	}
	
	public interface StaffByStoreCallback {
		public void onSuccess(SalesResult result);
		public void onFailure();
	}

	final void sendRequest(StaffByStoreCallback callback) {
        this.self = new NetRequest(context);
        // A fresh NetRequest is built from the stored context on every send, including retries.
        this.self.send(WebUrls.getStaffUrl(), params, new StaffByStoreHandler(this, callback));
	}
	public void queryStaff(String storeId, StaffByStoreCallback callback) {
		params = new RequestParams();
		// storeId is added before method here; both end up in the same query parameters.
		params.addQueryStringParameter("storeId", storeId);
		params.addQueryStringParameter("method", "doQueryStaffByStore");
		
		sendRequest(callback);
	}
	
}
