/*
 * Queries a member's orders from the member-order URL one page at a time, narrowed by plate and
 * status and optionally by awc. queryOrders stores the params, and fetch sends them on a new
 * NetRequest, with OrderListCallback parsing a MyOrderListResult or rerunning fetch on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.MyOrderListResult;
import com.rd.util.StringUtils;

public class OrderListRequest extends NetRequest {

	private Context context;
	private RequestParams params;

	public OrderListRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface OrderListListener {
		public abstract void onSuccess(MyOrderListResult result);
		public abstract void onFailure();
	}

	final void fetch(OrderListListener listener) {
		self = new NetRequest(context);
		self.send(WebUrls.getMemberOrderUrl(), params, new OrderListCallback(
				this, listener));
	}
	
	public void queryOrders(String plateNo, int pageNum, String status, String awc,
			OrderListListener listener) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryMemberOrders");
		params.addQueryStringParameter("plateNo", plateNo);
		params.addQueryStringParameter("pageNum", "" + pageNum);
		// The page size is fixed at 100, and callers cannot change it.
		params.addQueryStringParameter("pageSize", "100");
		params.addQueryStringParameter("status", status);
		// awc is added only when it is not blank. The other parameters are added unconditionally.
		if (!StringUtils.isBlank(awc))
			params.addQueryStringParameter("awc", awc);

		fetch(listener);
	}
}
