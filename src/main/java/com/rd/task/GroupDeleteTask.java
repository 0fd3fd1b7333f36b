/*
 * Deletes the group identified by master_id, sending method doDeleteGroup to the URL from
 * URLs.getImgroup, and returns the reply as a StringResult. getCataJson stores the query and
 * starts doRequest, which resends it after onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.StringResult;

public class GroupDeleteTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public GroupDeleteTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String master_id,
			IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doDeleteGroup");
		// master_id is the only key besides method, so it alone selects the group. GroupUpdateTask
		// uses the same key on the same URL.
		params.addQueryStringParameter("master_id", master_id);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

		task = new BaseTask(context);
		task.getBaseJson(URLs.getImgroup(), params, new BaseTask.BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				StringResult result = JSONUtils.parse(inforesult,
						StringResult.class);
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
		public void onSuccess(StringResult result);

		public void onFailue();
	}

}
