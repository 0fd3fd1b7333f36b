/*
 * Asks the version page URL about the latest app version and reports a VersionInfoResult or a
 * failure. Unlike the other requests here, it does not extend NetRequest. sendRequest posts
 * through an xUtils HttpUtils that shares the application's cookie store, and
 * VersionResponseCallback decides whether the check succeeded.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.bean.VersionInfoResult;
import com.rd.config.WebUrls;
import com.rd.ui.RdApplication;

public class VersionCheckRequest {
    private Context context;
    /**
     * Holds the HttpHandler of the latest send and stays null until checkVersion runs.
     */
    private HttpHandler handler = null;

    public VersionCheckRequest(Context context) {
        this.context = context;
    }


    private void sendRequest(String url, RequestParams params, VersionCheckCallback callback) {
        HttpUtils utils = new HttpUtils();
        utils.configCookieStore(RdApplication.getInstance().getCookieStoreEx());
        handler = utils.send(HttpRequest.HttpMethod.POST, url, params, new VersionResponseCallback(this, callback));
    }


    public void checkVersion(VersionCheckCallback callback) {
        RequestParams params = new RequestParams();
        // Both values are fixed and are sent with every check.
        params.addQueryStringParameter("appType", "2");
        params.addQueryStringParameter("osType", "APhone");
        sendRequest(WebUrls.getVersionPageUrl(), params, callback);
    }


    public interface VersionCheckCallback {
        void onSuccess(VersionInfoResult result);

        void onFailure();
    }

}
