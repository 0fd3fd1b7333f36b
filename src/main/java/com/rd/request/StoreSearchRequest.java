/*
 * Searches stores by free text within an activity type near a position. searchStoresByActivityText
 * stores the params, and fetch sends them to the member-query URL on a new NetRequest whose
 * StoreSearchCallback parses a SchStoreNearResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.SchStoreNearResult;

public class StoreSearchRequest extends NetRequest {
	private Context context;
	private RequestParams params;

	public StoreSearchRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface StoreSearchListener {
		public abstract void onSuccess(SchStoreNearResult result);
		public abstract void onFailure();
	}

	final void fetch(StoreSearchListener listener) {
		self = new NetRequest(context);
		self.send(WebUrls.getMemberQueryUrl(), params, new StoreSearchCallback(this, listener));
	}

	
	public void searchStoresByActivityText(String text, String activityType,
			String lat, String lng, String pageNum, String pageSize,
			StoreSearchListener listener) {
		// The params are rebuilt for each search, so new text replaces the old. A retry through
		// fetch resends the latest search exactly.
		params = new RequestParams();
		params.addQueryStringParameter("method",
				"doQueryStoreByActivityTypeAndStoreText");
		params.addQueryStringParameter("activityType",activityType);
		params.addQueryStringParameter("text", text);
		params.addQueryStringParameter("lat", lat);
		params.addQueryStringParameter("lng", lng);
		params.addQueryStringParameter("pageNum", pageNum);
		params.addQueryStringParameter("pageSize", pageSize);

		fetch(listener);
	}
}
