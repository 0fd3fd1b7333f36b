/*
 * Requests a member's prizes page by page from the activity-page endpoint. queryPrizes stores the
 * params, then fetch sends them through a new NetRequest with a CouponCallback, which calls fetch
 * again on retry with the same params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.MyCouponResult;

public class CouponRequest extends NetRequest {

	private Context context;
	private RequestParams params;

	public CouponRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface CouponListener {
		public abstract void onSuccess(MyCouponResult result);
		public abstract void onFailure();
	}

	final void fetch(CouponListener listener) {
		self = new NetRequest(context);
		self.send(WebUrls.getActivityPageUrl(), params, new CouponCallback(
				this, listener));
	}
	
	public void queryPrizes(int memberId, int pageNum, int pageSize,
			CouponListener listener) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doGetMyPrize");
		// The int values become strings by concatenation with an empty string, so a pageNum of 2
		// is sent as "2".
		params.addQueryStringParameter("memberId", "" + memberId);
		params.addQueryStringParameter("pageNum", "" + pageNum);
		params.addQueryStringParameter("pageSize", "" + pageSize);

		fetch(listener);
		
	}
}
