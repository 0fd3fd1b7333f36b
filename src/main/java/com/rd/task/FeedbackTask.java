/*
 * Submits user feedback to the feedback URL and returns the server's reply as an ErrorResult.
 * getCataJson gathers the feedback fields plus two fixed values into params, and then doRequest
 * sends them through a new BaseTask. After onLoginSuccess, doRequest runs again with the same
 * params.
 */
package com.rd.task;

import android.content.Context;
import android.text.TextUtils;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ErrorResult;

/**
 * 意见反馈
 * 
 */
public class FeedbackTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public FeedbackTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String type, String content, String version,
			String os_model, String mobile, IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("type", type);
		params.addQueryStringParameter("content", content);
		params.addQueryStringParameter("version", version);
		// channel and os_platform are constants, sent with the same values on every call whatever
		// the arguments.
		params.addQueryStringParameter("channel", "3");
		params.addQueryStringParameter("os_platform", "1");
		params.addQueryStringParameter("os_model", os_model);
		// TextUtils.isEmpty is true for both null and an empty string, so in either case the
		// mobile key is left out of the query instead of being sent blank.
		if (!TextUtils.isEmpty(mobile)) {
			params.addQueryStringParameter("mobile", mobile);
		}
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getFeedback(), params, new BaseTask.BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				ErrorResult result = JSONUtils.parse(inforesult,
						ErrorResult.class);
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
		public void onSuccess(ErrorResult result);

		public void onFailue();
	}

}
