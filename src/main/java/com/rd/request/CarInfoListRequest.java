/*
 * Asks the car brand URL for the car info list. submit sets the method parameter and calls send,
 * which builds a new NetRequest with a CarInfoListHandler. A retry reuses the same params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.CarInfoListResult;

public class CarInfoListRequest extends NetRequest {

	private Context context;
	private RequestParams params;

	public CarInfoListRequest(Context context) {
		super(context);
		this.context = context;
	}

	final void send(Callback callback) {
		self = new NetRequest(context);
		self.send(WebUrls.getCarBrandUrl(), params, new CarInfoListHandler(this,
				callback));
	}

	public void submit(String carNo,Callback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryCarInfoList");
		send(callback);
	}

	public interface Callback {
		void onSuccess(CarInfoListResult bean);

		void onFailure();
	}
}
