/*
 * Sends "doDelPrize" with a codeId to the activity endpoint and returns the reply as InfoData.
 * RedTask and SchCouponsTask use that same endpoint with other method values. getCataJson fills
 * params, and doRequest sends them through a new BaseTask and sends them again on onLoginSuccess;
 * failure goes straight to onFailue.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.bean.InfoData;

public class RemoveCouponsTask extends BaseTask {

	private RequestParams params;
	private Context context;

	public RemoveCouponsTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String codeId,IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doDelPrize");
		// codeId goes out unchanged, without a null or empty check.
		params.addQueryStringParameter("codeId", codeId);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getActivity(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				InfoData result = (InfoData) JSONUtils.parse(inforesult, InfoData.class);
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
		void onSuccess(InfoData result);

		void onFailue();
	}

}
