/*
 * Posts a doInsertFriend request to URLs.getImfriend() and returns the reply parsed as
 * ErrorResult. getCataJson builds the params field and calls doRequest, which sends through a new
 * BaseTask kept in the inherited task field. After a re-login reported by BaseTask, doRequest
 * sends the same params again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ErrorResult;

public class AddFriendTask extends BaseTask {

    private RequestParams params;
    private Context context;

    public AddFriendTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(String user_id, String friend_id, String friend_name, String friend_remark, String type, String header, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doInsertFriend");
        params.addQueryStringParameter("user_id", user_id);
        params.addQueryStringParameter("friend_id", friend_id);
        params.addQueryStringParameter("friend_name", friend_name);
        params.addQueryStringParameter("friend_remark", friend_remark);
        // create_time is the device clock in milliseconds when the query is built; a retry after
        // re-login resends this same value rather than a fresh one.
        params.addQueryStringParameter("create_time",System.currentTimeMillis()+"");
        params.addQueryStringParameter("type", type);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getImfriend(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                // The reply body is parsed into ErrorResult for this action; BaseTask calls
                // onSuccess only when the reply's status is 0.
                ErrorResult result = JSONUtils.parse(inforesult,
                        ErrorResult.class);
                iOAuthCallBack.onSuccess(result);
            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                doRequest(iOAuthCallBack);
            }
        });
    }

    public interface IOAuthCallBack {
        public void onSuccess(ErrorResult result);

        public void onFailue();
    }

}
