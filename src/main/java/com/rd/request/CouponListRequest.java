/*
 * Loads a page of coupons for one store: queryCoupons turns storeId, pageNum and pageSize into
 * string query parameters with method doQueryList, and sendRequest sends them to the activity
 * coupon URL.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.SchCouponsResult;

public class CouponListRequest extends NetRequest {
	
	private Context context;
	private RequestParams params;

	public CouponListRequest(Context context) {
		super(context);
		this.context = context;
	}
	
	public interface CouponListCallback {
		public void onSuccess(SchCouponsResult result);
		public void onFailure();
	}

	final void sendRequest(CouponListCallback callback) {
        this.self = new NetRequest(context);
        // CouponsCallbackAdapter is given both this request and the caller's callback.
        this.self.send(WebUrls.getActivityCouponUrl(), params, new CouponsCallbackAdapter(this, callback));
	}

	public void queryCoupons(int storeId, int pageNum, int pageSize, CouponListCallback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryList");
		// Ints become strings by concatenation, so storeId 12 is sent as "12".
		params.addQueryStringParameter("storeId", storeId + "");
		params.addQueryStringParameter("pageNum", pageNum + "");
		params.addQueryStringParameter("pageSize", pageSize + "");
		
		sendRequest(callback);
	}
}
