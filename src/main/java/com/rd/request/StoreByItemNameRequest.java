/*
 * Searches the auto work URL for stores that match an item text near a location. submit builds the
 * query from the text, coordinates and paging strings, and send wraps it in a new NetRequest with
 * a StoreByItemNameHandler. A retry resends the same params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StoreInfoByItemNameListResult;

public class StoreByItemNameRequest extends NetRequest {

	private Context context;
	private RequestParams params;

	public StoreByItemNameRequest(Context context) {
		super(context);
		this.context = context;
	}

	final void send(Callback callback) {
		self = new NetRequest(context);
		self.send(WebUrls.getAutoWorkUrl(), params, new StoreByItemNameHandler(this,
				callback));
	}

	public void submit(String text, String lng, String lat, String pageNum, String pageSize, Callback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryStoreListByAutoWorkText");
		// All five values are added as given, with no null or blank check, and the coordinates and
		// paging values stay strings.
		params.addQueryStringParameter("text", text);
		params.addQueryStringParameter("lng", lng);
		params.addQueryStringParameter("lat", lat);
		params.addQueryStringParameter("pageNum", pageNum);
		params.addQueryStringParameter("pageSize", pageSize);
		send(callback);
	}

	public interface Callback {
		void onSuccess(StoreInfoByItemNameListResult bean);

		void onFailure();
	}
}
