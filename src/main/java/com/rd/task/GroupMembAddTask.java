/*
 * Adds one or more members to an existing group with method doAddOneOrSeveralGroupMember on the
 * group URL, returning a StringResult. getCataJson puts the group id and name and the user id,
 * name and type into params, then calls doRequest. doRequest forwards the parsed reply or
 * onFailue, and after onLoginSuccess sends the same params again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.StringResult;

/***
 * 添加多个群成员
 * */
public class GroupMembAddTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public GroupMembAddTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String groupId, String groupName, String userId,
			String userName, String userType, IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method",
				"doAddOneOrSeveralGroupMember");
		params.addQueryStringParameter("groupId", groupId);
		params.addQueryStringParameter("groupName", groupName);
		// None of the five values is checked or converted here; each is added to the query exactly
		// as passed in.
		params.addQueryStringParameter("userId", userId);
		params.addQueryStringParameter("userName", userName);
		params.addQueryStringParameter("userType", userType);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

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
