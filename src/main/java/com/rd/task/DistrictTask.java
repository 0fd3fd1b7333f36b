/*
 * Fetches district data for a given cno from the province URL, calling method doDistrict, and
 * delivers it as a DistrictResult. The query is built once in getCataJson and kept in params, so
 * doRequest can resend it unchanged after onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.DistrictResult;

public class DistrictTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public DistrictTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String cno, IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doDistrict");
		params.addQueryStringParameter("cno", cno);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

		task = new BaseTask(context);
		task.getBaseJson(URLs.getProvince(), params, new BaseTask.BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				// JSONUtils.parse turns the raw reply text into a DistrictResult before it reaches
				// the caller, so the caller never sees the raw string.
				DistrictResult result = JSONUtils.parse(inforesult,
						DistrictResult.class);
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
		public void onSuccess(DistrictResult result);

		public void onFailue();
	}
}
