/*
 * Asks the server for the members of one IM group. getCataJson puts the group id into the params
 * field and calls doRequest. doRequest sends the params through a fresh BaseTask, parses the reply
 * into GroupMembResult and passes it to the IOAuthCallBack. A completed login makes doRequest send
 * the params again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.GroupMembResult;

public class SchGroupMembTask extends BaseTask {
    private Context context;
    private RequestParams params;
    public SchGroupMembTask(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * The query carries only the method name and im_group_id, with no paging.
     */
    public void getCataJson(String im_group_id, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doSelectUuid");
        params.addQueryStringParameter("im_group_id", im_group_id);
        doRequest(iOAuthCallBack);
    }
    private void doRequest(final IOAuthCallBack iOAuthCallBack) {

        task = new BaseTask(context);

        task.getBaseJson(URLs.getSelectfriend(), params, new BaseCallBack() {
            @Override
            public void onSuccess(String inforesult) {

                GroupMembResult result = JSONUtils.parse(inforesult, GroupMembResult.class);

                iOAuthCallBack.onSuccess(result);
            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                // Retries after a login with the params field unchanged, unless getCataJson has
                // run again in the meantime.
                doRequest(iOAuthCallBack);
            }
        });
    }

    public static interface IOAuthCallBack {
        void onSuccess(GroupMembResult result);

        void onFailue();
    }
}
