/*
 * Asks the member-order endpoint to work out payment details ("doCalcPayInfoFusion") for the given
 * orders, optionally with member cards and coupons, and delivers the parsed PrePayResult.
 * getCataJson fills params and calls doRequest. doRequest sends through a new BaseTask, passes
 * failure on, and replays itself with the same params on onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.PrePayResult;

public class PrePayTask extends BaseTask {

	private RequestParams params;
	private Context context;

	public PrePayTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String orderIds,String memCardIds,String couponIds,IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doCalcPayInfoFusion");
		params.addQueryStringParameter("orderIds", orderIds);
		// memCardIds and couponIds are optional, and a null value leaves its key out; orderIds is
		// always added.
		if(null!=memCardIds){
			params.addQueryStringParameter("memCardIds", memCardIds);
		}
		if(null!=couponIds){
			// Coupon ids are sent under the key "exchangeIds", not "couponIds".
			params.addQueryStringParameter("exchangeIds", couponIds);
		}
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getMemberOrder(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				PrePayResult result = (PrePayResult) JSONUtils.parse(inforesult, PrePayResult.class);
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
		void onSuccess(PrePayResult result);

		void onFailue();
	}

}
