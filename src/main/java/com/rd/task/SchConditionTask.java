/*
 * Sends a "doQueryPlatform" request with fixed paging to the erpservice endpoint and returns the
 * reply parsed as HomeConResult. getCataJson rebuilds params on each call and hands them to
 * doRequest. doRequest sends through a new BaseTask, passes failure on, and replays the same
 * params when onLoginSuccess fires.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.HomeConResult;

public class SchConditionTask extends BaseTask {

	private RequestParams params;
	private Context context;

	public SchConditionTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryPlatform");
		// Paging is hard-coded: every call sends pageNum "0" and pageSize "1000", and callers
		// cannot choose other values through this task.
		params.addQueryStringParameter("pageNum", "0");
		params.addQueryStringParameter("pageSize", "1000");
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getErpservice(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				HomeConResult result = (HomeConResult) JSONUtils.parse(inforesult, HomeConResult.class);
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
		void onSuccess(HomeConResult result);

		void onFailue();
	}

}
