/*
 * Locks or unlocks a prize for a member: the caller passes the server method name, such as LOCK or
 * UNLOCK, and getCataJson puts it into params with the store, member, activity and exchange-code
 * ids. doRequest then sends them through BaseTask to URLs.getActivity() and parses the reply as an
 * ErrorResult.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ErrorResult;

public class UcLockTask extends BaseTask {

	/**
	 * Values for getCataJson's method argument, which is sent unchanged as the method query
	 * parameter.
	 */
	public static final String LOCK = "doLockPrize";
	public static final String UNLOCK = "doUnLockPrize";
	private Context context;
	private RequestParams params;

	
	public UcLockTask(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Every argument is added as a query parameter as given, with no emptiness check, unlike
	 * UpdateMyCarTask, which skips empty optional values.
	 */
	public void getCataJson(String method, 
							String storeId, 
							String memberId, 
							String actId, 
							String actType, 
							String exchangeCodeId, 
							final IOAuthCallBack iOAuthCallBack) {

		params = new RequestParams();
		params.addQueryStringParameter("method", method);
		params.addQueryStringParameter("storeId", storeId);
		params.addQueryStringParameter("memberId", memberId);

		params.addQueryStringParameter("actId", actId);
		params.addQueryStringParameter("actType", actType);
		params.addQueryStringParameter("exchangeCodeId", exchangeCodeId);

		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getActivity(), params, new BaseCallBack() {
			
			@Override
			public void onSuccess(String inforesult) {
				ErrorResult result = JSONUtils.parse(inforesult, ErrorResult.class);
				
				iOAuthCallBack.onSuccess(result);
			}
			
			@Override
			public void onFailue() {
				iOAuthCallBack.onFailue();
			}
			
			@Override
			public void onLoginSuccess() {
				// Resends from the params field after a login, so calling getCataJson again in
				// between would change what the retry sends.
				UcLockTask.this.doRequest(iOAuthCallBack);
			}
		});
	}
	
	public interface IOAuthCallBack {
		public void onSuccess(ErrorResult result);
		public void onFailue();
	}

}
