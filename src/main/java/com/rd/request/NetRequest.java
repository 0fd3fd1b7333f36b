/*
 * Base for the app's POST requests: send checks connectivity, then posts with the application's
 * cookie store and hands the response to a ResponseHandler that calls back into an HttpCallback.
 * Subclasses keep a fresh NetRequest in self for each send, so cancel can reach the handle held by
 * that instance.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.customer.R;
import com.rd.ui.RdApplication;
import com.rd.util.DeviceUtils;
import com.rd.util.ToastUtils;

public class NetRequest {

    /**
     * When false, ResponseHandler skips its error toasts; the offline toast in send shows either
     * way.
     */
    boolean showError = true;

    Context appContext;

    public interface HttpCallback {
        public void onSuccess(String response);

        public void onFailure();

        public void onRetry();
    }

    public NetRequest(Context context) {
        this.appContext = context;
        // self starts as this, so cancel on a plain NetRequest clears the reference without
        // recursing.
        self = this;
    }

    public NetRequest(Context context, boolean showError) {
        this.appContext = context;
        this.showError = showError;
        self = this;
    }

    public NetRequest self;

    /* =======================cancel request============================= */

    private HttpHandler httpHandler = null;

    /**
     * Cancels the in-flight handler if there is one, and clears the self reference in every case.
     * A subclass sends through the NetRequest in self, which holds that handler.
     */
    public void cancel() {

        if (httpHandler != null && !httpHandler.isCancelled()) {
            httpHandler.cancel(true);
            self = null;
        }
        if (self != null) {
            // Skipping self when it is this prevents cancel from calling itself again.
            if (self != this) {
                self.cancel();
            }
            self = null;
        }

    }

    /* =======================send request============================= */

    public void send(String url, RequestParams params, HttpCallback callback) {

        // When offline, the callback's onFailure runs synchronously before send returns, and no
        // request is made.
        if (!DeviceUtils.isNetworkAvailable(appContext)) {
            ToastUtils.showShortToast(appContext,
                    appContext.getString(R.string.network_error));
            callback.onFailure();
            return;
        } else {
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.configCookieStore(RdApplication.getInstance()
                    .getCookieStoreEx());

            // The handle is kept so cancel can stop this request.
            httpHandler = httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
                    new ResponseHandler(this, callback));
        }
    }

}
