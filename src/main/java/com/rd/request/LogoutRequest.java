/*
 * Sends the logout call directly through xUtils HttpUtils rather than NetRequest. logout builds
 * the doLogout params, and send issues a GET to the mobile login URL with the application's cookie
 * store and a LogoutCallback. The returned handler is kept so that cancel can stop the call.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.config.WebUrls;
import com.rd.ui.RdApplication;

public class LogoutRequest {
	Context context;
	/**
	 * Stays null until the first send. Each send replaces it, so cancel only affects the latest
	 * call.
	 */
	private HttpHandler handler = null;

	public interface LogoutListener {
		public abstract void onSuccess();
		public abstract void onFailure();
	}

	public LogoutRequest(Context context) {
		super();
		this.context = context;
	}

	private void send(String url, RequestParams params, LogoutListener listener) {
		HttpUtils utils = new HttpUtils();
		utils.configCookieStore(RdApplication.getInstance().getCookieStoreEx());
		handler = utils
				.send(HttpRequest.HttpMethod.GET, url, params, new LogoutCallback(this, listener));
	}

	public void cancel() {
		// The check skips calls that were never sent or were already cancelled.
		if (handler != null && !handler.isCancelled()) {
			handler.cancel(true);
		}
	}

	public void logout(LogoutListener listener) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("method", "doLogout");

		send(WebUrls.getMobileLoginUrl(), params, listener);
	}
}
