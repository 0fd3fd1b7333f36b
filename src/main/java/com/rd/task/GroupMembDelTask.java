/*
 * Removes one user from a group by sending doDeleteGroupMember with the group and user ids to the
 * group-member URL, and returns an ErrorResult. getCataJson builds params and then calls
 * doRequest, which runs again with the same params after onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ErrorResult;

public class GroupMembDelTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public GroupMembDelTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String im_group_id, String user_id,
			IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doDeleteGroupMember");
		// Keys here use underscores (im_group_id, user_id), while GroupMembAddTask sends groupId
		// and userId, so each request keeps its own spelling.
		params.addQueryStringParameter("im_group_id", im_group_id);
		params.addQueryStringParameter("user_id", user_id);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

		task = new BaseTask(context);
		task.getBaseJson(URLs.getImgroupmember(), params, new BaseTask.BaseCallBack() {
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
