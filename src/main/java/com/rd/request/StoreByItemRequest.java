/*
 * Finds stores near a position that match a group of auto-work items. queryStoresByItem stores the
 * params, and fetch sends them to the member-query URL on a new NetRequest, with
 * StoreByItemCallback parsing a StoreInfoByItemNameListResult and rerunning fetch on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StoreInfoByItemNameListResult;

public class StoreByItemRequest extends NetRequest {
	private Context context;
	private RequestParams params;
	
	
	public StoreByItemRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface StoreByItemListener {
		public abstract void onSuccess(StoreInfoByItemNameListResult result);
		public abstract void onFailure();
	}
	
	final void fetch(StoreByItemListener listener) {
		self = new NetRequest(context);
		self.send(WebUrls.getMemberQueryUrl(), params, new StoreByItemCallback(this, listener));
	}
	
	public void queryStoresByItem(String autoWorkIds, String lat, String lng, 
			String pageNum, String pageSize, StoreByItemListener listener) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryStoreMatchAutoWorkGroup");
		// autoWorkIds is sent as one string, so the caller must join any list of ids before this
		// call.
		params.addQueryStringParameter("autoWorkIds", autoWorkIds);
		params.addQueryStringParameter("lng", lng);
		params.addQueryStringParameter("lat", lat);
		params.addQueryStringParameter("pageNum", pageNum);
		params.addQueryStringParameter("pageSize", pageSize);

		fetch(listener);
	}

}
