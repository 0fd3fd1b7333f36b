/*
 * Queries the group list for a user: getCataJson builds the query parameters into the params
 * field, and doRequest sends them to URLs.getImgroup() through a new BaseTask and parses the reply
 * as an ImGroupResult. When the BaseCallBack reports onLoginSuccess, doRequest runs again with the
 * same stored params, and the retried request answers the caller's callback.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ImGroupResult;

/**
 * 功能：接口： 查询群组任务
 *
 */
public class ImGroupTask extends BaseTask{
    private Context context;
    private RequestParams params;

    public interface IOAuthCallBack {
        public void onSuccess(ImGroupResult result);

        public void onFailue();
    }

    public ImGroupTask(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * 查询群组
     */
    public void getCataJson(String user_id,
                            final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method","doQueryGroup");
        params.addQueryStringParameter("user_id", user_id);
        doRequest(iOAuthCallBack);
    }

    /**
     * Takes no request arguments and reads the params field instead, so a retry resends whatever
     * getCataJson stored last.
     */
    private void doRequest(final IOAuthCallBack iOAuthCallBack){
        task = new BaseTask(context);
        task.getBaseJson(URLs.getImgroup(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                ImGroupResult result = JSONUtils.parse(inforesult, ImGroupResult.class);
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
}
