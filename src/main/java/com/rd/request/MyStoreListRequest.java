/*
 * Fetches the stores linked to a member. queryStoresByMember stores the params, and fetch sends
 * them to the store URL on a new NetRequest whose MyStoreListCallback parses a MyStoreListResult
 * or reruns fetch on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.MyStoreListResult;

public class MyStoreListRequest extends NetRequest {

	private Context context;
	private RequestParams params;

	public MyStoreListRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface MyStoreListListener {
		public abstract void onSuccess(MyStoreListResult result);
		public abstract void onFailure();
	}

	final void fetch(MyStoreListListener listener) {
		self = new NetRequest(context);
		self.send(WebUrls.getStoreUrl(), params, new MyStoreListCallback(
				this, listener));
	}
	
	public void queryStoresByMember(String memberId,
			MyStoreListListener listener) {
		// The params are rebuilt on each query and a retry reuses the last set, so the member id
		// stays the same across attempts.
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryStoreByMember");
		params.addQueryStringParameter("memberId", memberId);

		fetch(listener);
	}
}
