/*
 * Looks up car information by plate number with method doQueryCarInfo, sent to the URL from
 * WebUrls.getCarBrandUrl and answered through MyCarHandler.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.SchMyCarResult;

public class MyCarRequest extends NetRequest {

	private Context context;
	/**
	 * Built by queryCarInfo and read by sendRequest, so queryCarInfo must run before any send or
	 * retry.
	 */
	private RequestParams params;
	
	public MyCarRequest(Context context) {
		super(context);
		this.context = context;
	}
	
	public interface MyCarCallback {
		public void onSuccess(SchMyCarResult result);
		public void onFailure();
	}

	final void sendRequest(MyCarCallback callback) {
        this.self = new NetRequest(context);
        this.self.send(WebUrls.getCarBrandUrl(), params, new MyCarHandler(this, callback));
	}
	
	public void queryCarInfo(String plateNo, MyCarCallback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryCarInfo");
		params.addQueryStringParameter("plateNo", plateNo);
		
		sendRequest(callback);
	}
}
