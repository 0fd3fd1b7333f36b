/*
 * Builds the shopping-cart query and sends it through a fresh NetRequest, with CartCallback
 * turning the reply into a MyCart2ListResult. queryCart fills the params field and then calls
 * fetch. A retry calls fetch again, so it resends those same params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.MyCart2ListResult;
import com.rd.util.StringUtils;

public class CartRequest extends NetRequest {
	private Context context;
	private RequestParams params;

	public CartRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface CartListener {
		public abstract void onSuccess(MyCart2ListResult result);

		public abstract void onFailure();
	}

	final void fetch(CartListener listener) {
		self = new NetRequest(context);
		self.send(WebUrls.getShoppingCartUrl(), params, new CartCallback(this,
				listener));
	}

	public void queryCart(String storeId, String latitude, String longitude,
			CartListener listener) {
		// Each query gets a new params object, so no parameter from an earlier query is carried
		// into a later one.
		params = new RequestParams();
		params.addQueryStringParameter("method", "doAction");
		// storeId is added only when StringUtils.isBlank rejects it. The coordinates are always
		// added.
		if (!StringUtils.isBlank(storeId))
			params.addQueryStringParameter("storeId", storeId);
		params.addQueryStringParameter("latitude", latitude);
		params.addQueryStringParameter("longitude", longitude);
		fetch(listener);
	}
}
