/*
 * Requests the car models of one series, sent with method doModelQuery to the URL returned by
 * WebUrls.getCarBrandUrl; CarModelHandler delivers the result.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.CarModelListResult;

public class CarModelRequest extends NetRequest {
	
	private Context context;
	private RequestParams params;

	public CarModelRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface CarModelCallback {
		public void onSuccess(CarModelListResult result);
		public void onFailure();
	}
	
	final void sendRequest(CarModelCallback callback) {
        // Each send replaces the inherited self with a new NetRequest built from the stored
        // context.
        this.self = new NetRequest(context);
        this.self.send(WebUrls.getCarBrandUrl(), params, new CarModelHandler(this, callback));
	}
	
	public void queryModels(String serialId, CarModelCallback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doModelQuery");
		// The caller's serialId is sent under the key seriesId.
		params.addQueryStringParameter("seriesId", serialId);
		
		sendRequest(callback);
	}
}
