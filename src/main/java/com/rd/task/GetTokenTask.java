/*
 * Requests a token for a user from the token URL and returns it parsed as a TokenResult. Unlike
 * most tasks here, it sends no method parameter, only the user's id, name and portrait URI.
 * doRequest sends the stored params through a new BaseTask and sends them again after
 * onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.TokenResult;

public class GetTokenTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public GetTokenTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String userId, String name, String portraitUri,
			IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		// userId goes out under the key uuid and name under username, so the names the server sees
		// differ from the Java ones.
		params.addQueryStringParameter("uuid", userId);
		params.addQueryStringParameter("username", name);
		params.addQueryStringParameter("portraitUri", portraitUri);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

		task = new BaseTask(context);
		task.getBaseJson(URLs.getRongtoken(), params, new BaseTask.BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				TokenResult result = JSONUtils.parse(inforesult,
						TokenResult.class);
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
		public void onSuccess(TokenResult result);

		public void onFailue();
	}

}
