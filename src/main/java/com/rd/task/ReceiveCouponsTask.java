/*
 * Sends a "doReceive" request with a store id and a coupon id to the store-coupons endpoint and
 * passes the reply, parsed as InfoData, to the callback. getCataJson builds params and doRequest
 * sends them through a new BaseTask. Failure is passed on, and the same params are sent again when
 * onLoginSuccess fires.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.bean.InfoData;

public class ReceiveCouponsTask extends BaseTask {

	private RequestParams params;
	private Context context;

	public ReceiveCouponsTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(long storeId,long couponId,IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doReceive");
		// Both ids are longs turned into decimal text, so storeId 1024 becomes "1024"; there is no
		// range check, and 0 or negative ids are sent as given.
		params.addQueryStringParameter("storeId", storeId + "");
		params.addQueryStringParameter("couponId", couponId + "");
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getStoreCoupons(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				InfoData result = (InfoData) JSONUtils.parse(inforesult, InfoData.class);
				iOAuthCallBack.onSuccess(result);
			}

			@Override
			public void onFailue() {
				iOAuthCallBack.onFailue();
			}

			@Override
			public void onLoginSuccess() {
				doRequest(iOAuthCallBack);
			}
		});
	}

	public interface IOAuthCallBack {
		void onSuccess(InfoData result);

		void onFailue();
	}

}
