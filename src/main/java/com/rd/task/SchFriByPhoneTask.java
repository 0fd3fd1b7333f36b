/*
 * Fetches one page of friend search results for a mobile number. getCataJson stores the query in
 * the params field and then calls doRequest, which sends it through a fresh BaseTask to the
 * friend-search URL. doRequest parses the reply into an ImFriendsAddResult and hands it to the
 * caller's IOAuthCallBack. When the base task reports a completed login, doRequest runs again with
 * whatever params the field holds at that moment.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.Settings;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ImFriendsAddResult;

public class SchFriByPhoneTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public SchFriByPhoneTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Sex and type use "-1" to mean "no filter", so that value is left out of the query. For
     * example, sex "-1" with type "2" adds only the type parameter. The page size always comes
     * from Settings.PAGE_SIZE.
     */
    public void getCataJson(String mobile, int pageNum, String sex, String type, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryFriendByMobile");
        params.addQueryStringParameter("mobile", mobile);
        params.addQueryStringParameter("pageNum", pageNum + "");
        params.addQueryStringParameter("pageSize", Settings.PAGE_SIZE + "");
        if (!"-1".equals(sex)) {
            params.addQueryStringParameter("sex", sex);
        }
        if (!"-1".equals(type)) {
            params.addQueryStringParameter("type", type);
        }

        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {

        task = new BaseTask(context);

        task.getBaseJson(URLs.getSearchfriendbyinfo(), params, new BaseCallBack() {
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
                // Re-sends the request after a login. The retry reads the shared params field, so
                // a getCataJson call made in the meantime would change what is sent.
                doRequest(iOAuthCallBack);
            }
        });
    }

    public static interface IOAuthCallBack {
        void onSuccess(ImFriendsAddResult result);

        void onFailue();
    }
}
