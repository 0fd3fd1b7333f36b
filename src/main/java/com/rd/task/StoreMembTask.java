/*
 * Queries a store's member list: getCataJson fills the shared params field with method
 * doQueryByStore and the store id, then doRequest hands it to a fresh BaseTask for URLs.getCard()
 * and parses the JSON reply into a StoreMembListResult for the caller's callback.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.StoreMembListResult;

public class StoreMembTask extends BaseTask {

	private Context context;
	private RequestParams params;

	
	public StoreMembTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(int storeId, final IOAuthCallBack iOAuthCallBack) {

		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryByStore");
		params.addQueryStringParameter("storeId", "" + storeId);

		
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getCard(), params, new BaseCallBack() {
			
			@Override
			public void onSuccess(String inforesult) {
				StoreMembListResult result = JSONUtils.parse(inforesult, StoreMembListResult.class);
				
				iOAuthCallBack.onSuccess(result);
			}
			
			@Override
			public void onFailue() {
				iOAuthCallBack.onFailue();
			}
			
			@Override
			public void onLoginSuccess() {
				// After a login the request is sent again, and this retry reads the params field,
				// so it resends whatever getCataJson last built.
				StoreMembTask.this.doRequest(iOAuthCallBack);
			}
		});
	}
	
	public interface IOAuthCallBack {
		public void onSuccess(StoreMembListResult result);
		public void onFailue();
	}

}
