/*
 * Sends a "doQueryRed" call carrying a redId to the activity endpoint and returns the reply parsed
 * as RedResult. getCataJson builds the params field and hands off to doRequest. doRequest sends
 * through a new BaseTask, passes failure on, and replays the same params on onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.RedResult;

public class RedTask extends BaseTask {

	private RequestParams params;
	private Context context;

	public RedTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String redId, IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryRed");
		// redId is passed through unchanged, with no null or empty check here.
		params.addQueryStringParameter("redId", redId);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getActivity(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				RedResult result = (RedResult) JSONUtils.parse(inforesult, RedResult.class);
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
		void onSuccess(RedResult result);

		void onFailue();
	}

}
