/*
 * Loads a user's friend list from the friend URL with method doQueryFriend and delivers it as an
 * ImFriendsResult. DeleteFriendTask uses the same URL with a different method. doRequest runs the
 * request on a new BaseTask and, after onLoginSuccess, runs it again with the params that
 * getCataJson stored.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ImFriendsResult;

/***
 * 获取好友列表
 * 
 */
public class ImFriendsTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public ImFriendsTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String user_id, IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryFriend");
		params.addQueryStringParameter("user_id", user_id);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

		task = new BaseTask(context);
		task.getBaseJson(URLs.getImfriend(), params, new BaseTask.BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				ImFriendsResult result = JSONUtils.parse(inforesult,
						ImFriendsResult.class);
				iOAuthCallBack.onSuccess(result);
			}

			@Override
			public void onFailue() {
				iOAuthCallBack.onFailue();

			}

			@Override
			public void onLoginSuccess() {
				// The callback is final and captured by the anonymous class, so the repeated
				// request reports to the same caller as the first attempt.
				doRequest(iOAuthCallBack);
			}

		});
	}

	public interface IOAuthCallBack {
		public void onSuccess(ImFriendsResult result);

		public void onFailue();
	}

}
