/*
 * Pages through stores near a position for an activity type. Unlike the other requests,
 * queryStoresNearby takes the server method name from the caller. fetch sends the stored params to
 * the member-query URL on a new NetRequest with a StoreNearbyCallback.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.SchStoreNearResult;

public class StoreNearbyRequest extends NetRequest {
	private Context context;
	private RequestParams params;
	
	public StoreNearbyRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface StoreNearbyListener {
		public abstract void onSuccess(
				SchStoreNearResult result);		
		public abstract void onFailure();
	}
	
	final void fetch(StoreNearbyListener listener) {
		self = new NetRequest(context);
		self.send(WebUrls.getMemberQueryUrl(), params, new StoreNearbyCallback(this, listener));
	}
	
	public void queryStoresNearby(String method, String activityType, String lat, String lng,
			String pageNum, String pageSize, StoreNearbyListener listener) {
		params = new RequestParams();
		// The method value is whatever the caller passes, so this class can call any member-query
		// method whose reply parses as a SchStoreNearResult.
		params.addQueryStringParameter("method", method);
		params.addQueryStringParameter("activityType", activityType);
		params.addQueryStringParameter("lat", lat);
		params.addQueryStringParameter("lng", lng);
		params.addQueryStringParameter("pageNum", pageNum);
		params.addQueryStringParameter("pageSize", pageSize);

		fetch(listener);

	}
}
