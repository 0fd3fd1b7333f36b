/*
 * Requests a verification code for a mobile number from the SMS URL, with VerifyCodeHandler
 * turning the reply into an ErrorResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ErrorResult;

public class VerifyCodeRequest extends NetRequest {
	
	private Context context;
	private RequestParams params;
	
	public VerifyCodeRequest(Context context){
		super(context);
		this.context = context;
	}
	
	public interface VerifyCodeCallback{
		public void onSuccess(ErrorResult result);
		public void onFailure();
	}
	
	final void sendRequest(VerifyCodeCallback callback) {
        this.self = new NetRequest(context);
        this.self.send(WebUrls.getSmsUrl(), params, new VerifyCodeHandler(this, callback));
	}
	
	public void requestVerifyCode(String mobile, VerifyCodeCallback callback){
		params = new RequestParams();
		params.addQueryStringParameter("mobile", mobile);
		// Unlike the other requests in this package, no method parameter is sent, only mobile and
		// a fixed type of "0".
		params.addQueryStringParameter("type", "0");
		
		sendRequest(callback);
		
	}

}
