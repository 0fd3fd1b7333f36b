/*
 * Looks up a member by uuid on the member URL with method doQueryByUuid, and hands the reply to
 * the caller as a FriMemberResult. getCataJson must run first because doRequest reads the params
 * field it sets. doRequest calls itself again when the base task signals onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.FriMemberResult;

public class FriInfoMembTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public FriInfoMembTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String uuid,
			IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryByUuid");
		params.addQueryStringParameter("uuid", uuid);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

		task = new BaseTask(context);
		task.getBaseJson(URLs.getMember(), params, new BaseTask.BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				FriMemberResult result = JSONUtils.parse(inforesult,
						FriMemberResult.class);
				// Parsing happens before the callback, so on this path the caller only gets the
				// typed FriMemberResult.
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
		public void onSuccess(FriMemberResult result);

		public void onFailue();
	}

}
