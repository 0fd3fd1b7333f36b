/*
 * Handles the raw xUtils response of an SMS login for SmsLoginRequest. The request URL is logged
 * when the call starts. A transport failure or an empty body shows a toast and calls the
 * listener's onFailure.
 */
package com.rd.request;

import android.text.TextUtils;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.rd.customer.R;
import com.rd.netdata.result.LoginResult;
import com.rd.util.JsonUtils;
import com.rd.util.ToastUtils;

class LoginCallback extends RequestCallBack<String> {
	final SmsLoginRequest request;
	final SmsLoginRequest.SmsLoginListener listener;

	LoginCallback(SmsLoginRequest request, SmsLoginRequest.SmsLoginListener listener) {
		this.request = request;
		this.listener = listener;
	}

	@Override
	public void onStart() {
		super.onStart();
		LogUtils.i(getRequestUrl());
	}

	@Override
	public void onFailure(HttpException exception, String msg) {
		// The toast uses the context held by the owning SmsLoginRequest, read directly from its
		// field.
		ToastUtils.showShortToast(request.context,
				request.context.getString(R.string.result_failed));
		listener.onFailure();
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		// An empty body shows a toast and reports failure to the listener.
		if (TextUtils.isEmpty(response.result)) {
			ToastUtils.showShortToast(request.context,
					request.context.getString(R.string.result_null));
			listener.onFailure();
		} else {
			Log.i("response", response.result);
			LoginResult result = JsonUtils.fromJson(response.result, LoginResult.class);
			// Status 0 counts as success. Any other status shows the server's info text as a toast
			// and reports failure, so the listener never receives the parsed result.
			if (result.getStatus() == 0) {
				listener.onSuccess(result);
			} else {
				ToastUtils.showShortToast(request.context, result.getInfo());
				listener.onFailure();
			}
		}
	}

}
