/*
 * Fetches notices from the notice URL with optional filters. queryNotices stores the params, fetch
 * sends them on a new NetRequest, and NoticeCallback parses a NoticeResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.NoticeResult;

public class NoticeRequest extends NetRequest {

	private Context context;
	private RequestParams params;

	public NoticeRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface NoticeListener {
		public abstract void onSuccess(NoticeResult result);
		public abstract void onFailure();
	}

	final void fetch(NoticeListener listener) {
		self = new NetRequest(context);
		self.send(WebUrls.getNoticeUrl(), params, new NoticeCallback(
				this, listener));
	}
	
	public void queryNotices(String sinceDate, int limit, NoticeListener listener) {
		params = new RequestParams();
		// A null sinceDate leaves the parameter out entirely.
		if (sinceDate != null) {
			params.addQueryStringParameter("sinceDate", sinceDate);
		}
		// A negative limit leaves the parameter out, while zero is sent. A limit of -1 adds
		// nothing, 0 adds "0" and 20 adds "20".
		if (limit >= 0) {
			params.addQueryStringParameter("limit", "" + limit);
		}
		
		fetch(listener);
	}
}
