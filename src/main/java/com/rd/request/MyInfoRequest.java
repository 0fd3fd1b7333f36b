/*
 * Loads one member's profile by id. queryMemberById stores the params, and fetch sends them to the
 * member URL on a fresh NetRequest, with MyInfoCallback parsing a MyInfoResult and rerunning fetch
 * on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.MyInfoResult;

public class MyInfoRequest extends NetRequest {

	private Context context;
	private RequestParams params;

	public MyInfoRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface MyInfoListener {
		public abstract void onSuccess(MyInfoResult result);
		public abstract void onFailure();
	}

	final void fetch(MyInfoListener listener) {
		self = new NetRequest(context);
		self.send(WebUrls.getMemberUrl(), params, new MyInfoCallback(
				this, listener));
	}
	
	public void queryMemberById(String memberId,
			MyInfoListener listener) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryMemberById");
		// Concatenating with an empty string turns a null memberId into the text "null" instead of
		// leaving the parameter out.
		params.addQueryStringParameter("memberId", "" + memberId);

		fetch(listener);
	}
}
