/*
 * Fetches the province list with a "doProvince" call that takes no other parameters, and returns
 * it as ProvinceResult through the caller's callback. getCataJson resets params to just the method
 * key and calls doRequest. doRequest sends through a new BaseTask, passes failure on, and sends
 * again on onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ProvinceResult;

public class ProvinceTask extends BaseTask {

	private RequestParams params;
	private Context context;

	public ProvinceTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doProvince");
		doRequest(iOAuthCallBack);
	}

	/**
	 * Each call, a replay included, replaces the inherited task field with a new BaseTask bound to
	 * the stored context.
	 */
	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getProvince(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				ProvinceResult result = (ProvinceResult) JSONUtils.parse(inforesult, ProvinceResult.class);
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
		void onSuccess(ProvinceResult result);

		void onFailue();
	}

}
