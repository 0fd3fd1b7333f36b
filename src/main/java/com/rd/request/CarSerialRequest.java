/*
 * Queries the car series of one brand via method doSerialQuery; the parameters stay on the object
 * so CarSerialHandler can resend them on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.CarSerialListResult;

public class CarSerialRequest extends NetRequest {

	private Context context;
	private RequestParams params;
	
	public CarSerialRequest(Context context) {
		super(context);
		this.context = context;
	}
	
	public interface CarSerialCallback {
		public void onSuccess(CarSerialListResult result);
		public void onFailure();
	}
	
	final void sendRequest(CarSerialCallback callback) {
        this.self = new NetRequest(context);
        // Sends to the brand URL; the method and brandId parameters are what make this a series
        // query.
        this.self.send(WebUrls.getCarBrandUrl(), params, new CarSerialHandler(this, callback));
	}
	
	public void querySerials(String brandId, CarSerialCallback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doSerialQuery");
		params.addQueryStringParameter("brandId", brandId);
		
		sendRequest(callback);
	}
}
