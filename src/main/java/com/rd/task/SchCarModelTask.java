/*
 * Fetches the car models for one series via "doModelQuery" on the car endpoint and returns them as
 * CarModelListResult. It takes the seriesId level, below SchCarSeriesTask's brandId level on the
 * same endpoint. getCataJson builds params and calls doRequest, which sends through a new
 * BaseTask, passes failure on, and resends on onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.CarModelListResult;

public class SchCarModelTask extends BaseTask {

	private RequestParams params;
	private Context context;

	public SchCarModelTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String seriesId,IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doModelQuery");
		// seriesId is a string passed unchanged, with no null or empty check here.
		params.addQueryStringParameter("seriesId", seriesId);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getCar(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				CarModelListResult result = (CarModelListResult) JSONUtils.parse(inforesult, CarModelListResult.class);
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
		void onSuccess(CarModelListResult result);

		void onFailue();
	}

}
