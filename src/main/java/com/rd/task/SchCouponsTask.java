/*
 * Sends a "doActListByMap" query to the activity endpoint with two location strings, the caller's
 * own location, an activity type and paging, and returns the reply parsed as SchStoreNearResult.
 * getCataJson rebuilds params and calls doRequest. doRequest sends through a new BaseTask, passes
 * failure on, and replays the stored params on onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.SchStoreNearResult;

public class SchCouponsTask extends BaseTask {

	private RequestParams params;
	private Context context;

	public SchCouponsTask(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * All seven values are sent unconditionally; the two ints become decimal text, so pageNum 2
	 * and pageSize 20 go out as "2" and "20", and the location strings are forwarded in whatever
	 * form the caller supplies.
	 */
	public void getCataJson(String loc1,String loc2,String myloc,String actType,int pageNum,int pageSize,IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doActListByMap");
		params.addQueryStringParameter("loc1", loc1);
		params.addQueryStringParameter("loc2", loc2);
		params.addQueryStringParameter("myloc", myloc);
		params.addQueryStringParameter("actType", actType);
		params.addQueryStringParameter("pageNum", pageNum + "");
		params.addQueryStringParameter("pageSize", pageSize+"");
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getActivity(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				SchStoreNearResult result = (SchStoreNearResult) JSONUtils.parse(inforesult, SchStoreNearResult.class);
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
		void onSuccess(SchStoreNearResult result);

		void onFailue();
	}

}
