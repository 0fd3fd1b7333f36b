/*
 * Claims one coupon for one store through the activity coupon URL. submit builds the query and
 * calls send, which wraps it in a new NetRequest with a ReceiveCouponHandler. A retry resends the
 * stored params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.bean.InfoData;

public class ReceiveCouponRequest extends NetRequest {

	private Context context;
	private RequestParams params;

	public ReceiveCouponRequest(Context context) {
		super(context);
		this.context = context;
	}

	final void send(Callback callback) {
		self = new NetRequest(context);
		self.send(WebUrls.getActivityCouponUrl(), params, new ReceiveCouponHandler(this,
				callback));
	}

	public void submit(long storeId,long couponId, Callback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doReceive");
		// The long ids become decimal strings; for example, storeId 25 is sent as storeId=25.
		params.addQueryStringParameter("storeId", "" + storeId);
		params.addQueryStringParameter("couponId", ""+couponId);
		send(callback);
	}

	public interface Callback {
		void onSuccess(InfoData bean);

		void onFailure();
	}
}
