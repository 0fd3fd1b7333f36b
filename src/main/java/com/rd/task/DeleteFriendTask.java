/*
 * Removes one friend from a user's list by sending the doDeleteFriend method to the friend URL,
 * and returns the reply parsed as an ErrorResult. getCataJson builds the query and calls
 * doRequest, which calls itself again whenever the base task signals onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ErrorResult;

public class DeleteFriendTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public DeleteFriendTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String user_id, String im_friend_id,
			IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("user_id", user_id);
		// 删除
		params.addQueryStringParameter("method", "doDeleteFriend");
		// The parameter im_friend_id is sent under the key friend_id, not under its own name.
		params.addQueryStringParameter("friend_id", im_friend_id);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

		task = new BaseTask(context);
		task.getBaseJson(URLs.getImfriend(), params, new BaseTask.BaseCallBack() {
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
				// Reuses the params field as it stands, so the repeated request matches the first
				// one.
				doRequest(iOAuthCallBack);
			}

		});
	}

	public interface IOAuthCallBack {
		public void onSuccess(ErrorResult result);

		public void onFailue();
	}

}
