/*
 * Fetches the car brand list with a "doBrandQuery" call that takes no other parameters, and
 * returns it as CarBrandListResult. SchCarSeriesTask and SchCarModelTask query the same car
 * endpoint with a brandId and a seriesId. getCataJson resets params, and doRequest sends them
 * through a new BaseTask, passes failure on, and resends on onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.CarBrandListResult;

public class SchCarBrandTask extends BaseTask {

	private RequestParams params;
	private Context context;

	public SchCarBrandTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doBrandQuery");
		doRequest(iOAuthCallBack);
	}

	/**
	 * The replay on onLoginSuccess reuses the params field, which holds only the method key here,
	 * so it always sends the same query.
	 */
	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getCar(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				CarBrandListResult result = (CarBrandListResult) JSONUtils.parse(inforesult, CarBrandListResult.class);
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
		void onSuccess(CarBrandListResult result);

		void onFailue();
	}

}
