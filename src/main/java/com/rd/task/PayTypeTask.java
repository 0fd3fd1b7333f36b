/*
 * Sends a "doChangeOrderPayChannel" request carrying the given ids to the order endpoint and hands
 * the reply, parsed as ErrorResult, to the caller's callback. getCataJson fills the params field
 * and calls doRequest, which sends it through a new BaseTask. Failure is passed straight on, and
 * onLoginSuccess runs doRequest again with whatever params holds at that moment.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ErrorResult;

public class PayTypeTask extends BaseTask {

	/**
	 * Built by getCataJson and read again on every replay, so calling getCataJson a second time
	 * before a replay changes what the replay sends.
	 */
	private RequestParams params;
	private Context context;

	public PayTypeTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String ids,IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doChangeOrderPayChannel");
		params.addQueryStringParameter("payChannel", ids);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getOrder(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				ErrorResult result = (ErrorResult) JSONUtils.parse(inforesult, ErrorResult.class);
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
		void onSuccess(ErrorResult result);

		void onFailue();
	}

}
