/*
 * Asks the member-query endpoint for the auto-work items that match a member car at a given
 * mileage. queryAutoWorkMatch stores the params, and fetch sends them on a new NetRequest with a
 * MaintainMatchCallback, which reruns fetch on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.MaintainResult;

public class MaintainMatchRequest extends NetRequest {
	private Context context;
	private RequestParams params;

	public MaintainMatchRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface MaintainMatchListener {
		public abstract void onSuccess(MaintainResult result);
		public abstract void onFailure();
	}
	
	final void fetch(MaintainMatchListener listener) {
		self = new NetRequest(context);
		self.send(WebUrls.getMemberQueryUrl(), params, new MaintainMatchCallback(this, listener));
	}
	
	public void queryAutoWorkMatch(String memCarId, String kilometer,
			MaintainMatchListener listener) {
		// The params are rebuilt on each query and read by fetch, so a query method has to run
		// before fetch is used.
		params = new RequestParams();
		params.addQueryStringParameter("method",
				"doQueryAutoMatchAutoWork");
		params.addQueryStringParameter("memCarId", memCarId);
		params.addQueryStringParameter("kilometer", kilometer);

		fetch(listener);

	}
}
