/*
 * Reports the result of a logout call to a LogoutListener. The URL is logged on start, and a
 * transport failure shows a failed toast before onFailure. Any response counts as success,
 * whatever its body.
 */
package com.rd.request;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.rd.customer.R;
import com.rd.util.ToastUtils;

class LogoutCallback extends RequestCallBack<String> {
	final LogoutRequest request;
	final LogoutRequest.LogoutListener listener;

	LogoutCallback(LogoutRequest request, LogoutRequest.LogoutListener listener) {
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
		ToastUtils.showShortToast(request.context,
				request.context.getString(R.string.result_failed));
		listener.onFailure();
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		// The response body is neither read nor parsed.
		listener.onSuccess();
	}

}
