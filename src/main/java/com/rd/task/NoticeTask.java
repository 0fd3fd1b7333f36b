/*
 * Fetches notices. getCataJson builds the optional sinceDate and limit parameters into the params
 * field, and doRequest sends them to URLs.getNotice() through a new BaseTask and parses the reply
 * as a NoticeResult. On onLoginSuccess, doRequest reruns and sends the stored params again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.NoticeResult;

/**
 * 功能：接口： 获取消息公告列表任务
 *
 */
public class NoticeTask extends BaseTask{
    private Context context;
    private RequestParams params;


    public interface IOAuthCallBack {
        public void onSuccess(NoticeResult result);

        public void onFailue();
    }

    public NoticeTask(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * 获取消息公告列表
     */
    public void getCataJson(String sinceDate, int limit,
                            final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        // A null sinceDate leaves the parameter out; even with no parameters at all, the request
        // still goes out.
        if (sinceDate != null) {
            params.addQueryStringParameter("sinceDate", sinceDate);
        }
        // Negative limits are dropped, so -1 sends no limit, while 0 is kept and sent as "0".
        if (limit >= 0) {
            params.addQueryStringParameter("limit", limit+"");
        }
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack){
        task = new BaseTask(context);
        task.getBaseJson(URLs.getNotice(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                NoticeResult result = JSONUtils.parse(inforesult, NoticeResult.class);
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
