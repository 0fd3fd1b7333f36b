/*
 * Sends a "doQueryStaffByStore" call with a storeId to the staff endpoint and returns the reply
 * parsed as SalesResult. getCataJson stores both query values in params and calls doRequest.
 * doRequest sends through a new BaseTask, passes failure on, and replays the stored params on
 * onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.SalesResult;

public class SalesTask extends BaseTask {

	private RequestParams params;
	private Context context;

	public SalesTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String storeId,IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		// storeId is taken as a string and passed unchanged, whereas ReceiveCouponsTask takes it
		// as a long and converts it.
		params.addQueryStringParameter("storeId", storeId);
		params.addQueryStringParameter("method", "doQueryStaffByStore");
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getStaff(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				SalesResult result = (SalesResult) JSONUtils.parse(inforesult, SalesResult.class);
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
		void onSuccess(SalesResult result);

		void onFailue();
	}

}
