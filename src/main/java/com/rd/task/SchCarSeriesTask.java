/*
 * Fetches the car series for one brand via "doSerialQuery" on the car endpoint and returns them as
 * CarSerialListResult. It sits between SchCarBrandTask, which takes no id, and SchCarModelTask,
 * which takes a seriesId. getCataJson builds params and calls doRequest, which sends through a new
 * BaseTask, passes failure on, and resends on onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.CarSerialListResult;

public class SchCarSeriesTask extends BaseTask {

	private RequestParams params;
	private Context context;

	public SchCarSeriesTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String brandId,IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doSerialQuery");
		// brandId is a string forwarded unchanged, with no null or empty check here.
		params.addQueryStringParameter("brandId", brandId);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getCar(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				CarSerialListResult result = (CarSerialListResult) JSONUtils.parse(inforesult, CarSerialListResult.class);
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
		void onSuccess(CarSerialListResult result);

		void onFailue();
	}

}
