/*
 * Fetches the car brand list: queryBrands builds the query parameters and sendRequest hands them,
 * with a CarBrandHandler, to a fresh NetRequest for the brand URL.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.CarBrandListResult;

public class CarBrandRequest extends NetRequest {

	private Context context;
	/**
	 * Set by queryBrands and reused by sendRequest, so a retry resends the last query.
	 */
	private RequestParams params;

	public CarBrandRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface CarBrandCallback {
		public void onSuccess(CarBrandListResult result);
		public void onFailure();
	}
	
	final void sendRequest(CarBrandCallback callback) {
        this.self = new NetRequest(context);
        this.self.send(WebUrls.getCarBrandUrl(), params, new CarBrandHandler(this, callback));
	}
	
	public void queryBrands(CarBrandCallback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doBrandQuery");
		
		sendRequest(callback);
	}
}
