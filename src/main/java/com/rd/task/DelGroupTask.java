/*
 * Asks the server, through URLs.getRonggroup, to dismiss a group and delete its member, and
 * returns the reply parsed as a StringResult. getCataJson stores the query in the params field and
 * then starts doRequest, which hands it to a new BaseTask. A success is parsed and forwarded, a
 * failure is forwarded as onFailue, and onLoginSuccess sends the same stored params again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.StringResult;

public class DelGroupTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public DelGroupTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String userId, String groupId,
			IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doDismissGroupAndDeleteMember");
		params.addQueryStringParameter("userId", userId);
		params.addQueryStringParameter("groupId", groupId);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

		// A new BaseTask is made for each attempt and kept in the inherited task field.
		task = new BaseTask(context);
		task.getBaseJson(URLs.getRonggroup(), params, new BaseTask.BaseCallBack() {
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
