/*
 * Searches for friends by name or phone in two ways, both built on the same params field.
 * getCataJson fills that field and calls doRequest, which sends it through a fresh BaseTask,
 * parses the reply into ImFriendsAddResult and reports it through IOAuthCallBack. After a login,
 * doRequest re-sends the request. getCataJsonSync builds the same query but sends it itself with a
 * blocking xUtils POST and returns the parsed result directly, or null. Both entry points
 * overwrite params, so interleaving them on one instance changes what a pending login retry sends.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.rd.common.Settings;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.util.DeviceUtils;
import com.rd.common.util.ToastUtils;
import com.rd.customer.R;
import com.rd.netdata.result.ImFriendsAddResult;
import com.rd.ui.RdApplication;

public class SchFriByTypeTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public SchFriByTypeTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * All six filters are always added, even when a value is "-1", unlike the mobile search, which
     * drops "-1" values. The page size comes from Settings.PAGE_SIZE.
     */
    public void getCataJson(String type, String key, String kind, String sex, int pageNum, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doSearchFriendByNameOrTel");
        params.addQueryStringParameter("type", type);
        params.addQueryStringParameter("key", key);
        params.addQueryStringParameter("kind", kind);
        params.addQueryStringParameter("sex", sex);
        params.addQueryStringParameter("pageNum", pageNum + "");
        params.addQueryStringParameter("pageSize", Settings.PAGE_SIZE + "");

        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {

        task = new BaseTask(context);

        task.getBaseJson(URLs.getRongsearchfriendbynameortel(), params, new BaseCallBack() {
            @Override
            public void onSuccess(String inforesult) {

                ImFriendsAddResult result = JSONUtils.parse(inforesult, ImFriendsAddResult.class);

                iOAuthCallBack.onSuccess(result);
            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                // Repeats the request after a login, using the params field as it stands at retry
                // time.
                doRequest(iOAuthCallBack);
            }
        });
    }

    /**
     * Blocking counterpart of getCataJson. It rebuilds the same query into the shared params field
     * and then skips BaseTask, so a login prompt is never retried here. It returns the parsed
     * result on success, and returns null both when no network is available and when sending,
     * reading or parsing throws.
     */
    public ImFriendsAddResult getCataJsonSync(String type, String key, String kind, String sex, int pageNum) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doSearchFriendByNameOrTel");
        params.addQueryStringParameter("type", type);
        params.addQueryStringParameter("key", key);
        params.addQueryStringParameter("kind", kind);
        params.addQueryStringParameter("sex", sex);
        params.addQueryStringParameter("pageNum", pageNum + "");
        params.addQueryStringParameter("pageSize", Settings.PAGE_SIZE + "");

        if (DeviceUtils.isNetworkAvailable(context)) {
            HttpUtils httpUtils = new HttpUtils();
            // Uses the application-wide cookie store so that this request carries the same session
            // cookies as requests sent through BaseTask.
            httpUtils.configCookieStore(RdApplication.getInstance().getCookieStoreEx());
            try {

                // sendSync blocks until the response stream is available, so this method must not
                // run on the main thread.
                ResponseStream responseStream = httpUtils.sendSync(HttpRequest.HttpMethod.POST, URLs.getRongsearchfriendbynameortel(), params);
                String result = responseStream.readString();

                ImFriendsAddResult mdata = JSONUtils.parse(result, ImFriendsAddResult.class);

                return mdata;

            } catch (Exception e) {

                // A failure is only logged, and control then falls through to the final return
                // null.
                LogUtils.e(e.getMessage(), e);

            }

        } else {
            // With no network, the user sees a toast and no request is attempted.
            ToastUtils.showShort(context, context.getString(R.string.network_error));
        }
        return null;
    }

    public static interface IOAuthCallBack {
        void onSuccess(ImFriendsAddResult result);

        void onFailue();
    }
}
