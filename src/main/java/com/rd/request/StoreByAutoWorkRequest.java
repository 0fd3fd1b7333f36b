/*
 * Finds stores near a position that offer a given auto-work category, page by page.
 * queryStoresByAutoWork stores the category, coordinates and paging values under the
 * doQueryStoreByAutoWorkCategory method. fetch then sends them to the member-query URL on a new
 * NetRequest with a StoreByAutoWorkCallback.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StoreInfoByItemNameListResult;

public class StoreByAutoWorkRequest extends NetRequest {
	private Context context;
	private RequestParams params;

	public StoreByAutoWorkRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface StoreByAutoWorkListener {
		public abstract void onSuccess(StoreInfoByItemNameListResult result);
		public abstract void onFailure();
	}

	final void fetch(StoreByAutoWorkListener listener) {
		self = new NetRequest(context);
		self.send(WebUrls.getMemberQueryUrl(), params, new StoreByAutoWorkCallback(this, listener));
	}

	public void queryStoresByAutoWork(String categoryId, String lat, String lng,
			String pageNum, String pageSize, StoreByAutoWorkListener listener) {
		// Each value is passed through exactly as the caller's string, so page numbers and
		// coordinates must already be formatted. A retry resends this same set.
		params = new RequestParams();
		params.addQueryStringParameter("method",
				"doQueryStoreByAutoWorkCategory");
		params.addQueryStringParameter("categoryId", categoryId);
		params.addQueryStringParameter("lat", lat);
		params.addQueryStringParameter("lng", lng);
		params.addQueryStringParameter("pageNum", pageNum);
		params.addQueryStringParameter("pageSize", pageSize);

		fetch(listener);

	}
}
