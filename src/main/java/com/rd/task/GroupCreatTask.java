/*
 * Creates a group and inserts a member in one request, calling doCreateGroupAndInsertMember on the
 * group URL, and returns the reply as a StringResult. getCataJson writes the group name and the
 * member's id, name and type into params, then calls doRequest. doRequest forwards success and
 * failure and runs again with the same params after onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.StringResult;

public class GroupCreatTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public GroupCreatTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String groupName, String userId, String userName,
			String userType, IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method",
				"doCreateGroupAndInsertMember");
		params.addQueryStringParameter("groupName", groupName);
		params.addQueryStringParameter("userId", userId);
		params.addQueryStringParameter("userName", userName);
		params.addQueryStringParameter("userType", userType);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

		// A fresh BaseTask is made on each attempt and stored in the inherited task field, so a
		// repeated attempt replaces the previous one.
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
