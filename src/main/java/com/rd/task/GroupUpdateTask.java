/*
 * Updates the name of a group by sending doUpdateGroup with master_id and the new name to the URL
 * from URLs.getImgroup, and returns an ErrorResult. getCataJson sets params and calls doRequest.
 * doRequest forwards the reply or the failure and resends after onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ErrorResult;

public class GroupUpdateTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public GroupUpdateTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String master_id, String name,
			IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doUpdateGroup");
		params.addQueryStringParameter("master_id", master_id);
		params.addQueryStringParameter("name", name);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

		task = new BaseTask(context);
		// GroupDeleteTask uses this same URL, so only the method value and the extra name key tell
		// the two requests apart.
		task.getBaseJson(URLs.getImgroup(), params, new BaseTask.BaseCallBack() {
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
