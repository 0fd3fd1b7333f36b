/*
 * Loads the store history for one member from the footprint URL with method
 * doQueryMemberHistoryStore, and returns it parsed as a SchStoreNearResult. getCataJson prepares
 * params and calls doRequest. doRequest forwards success or failure to the caller and sends the
 * same params again after onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.SchStoreNearResult;

public class FootPrintTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public FootPrintTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(long memberId, IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryMemberHistoryStore");
		// The long id is turned into text by string concatenation, so memberId 1024 goes out as
		// "1024".
		params.addQueryStringParameter("memberId", memberId + "");
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

		task = new BaseTask(context);
		task.getBaseJson(URLs.getMyFootPrint(), params, new BaseTask.BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				SchStoreNearResult result = JSONUtils.parse(inforesult,
						SchStoreNearResult.class);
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
		public void onSuccess(SchStoreNearResult result);

		public void onFailue();
	}

}
