/*
 * Submits a list of comments for one order to the remark URL with doAddRemarkList and returns the
 * parsed IntResult. getCataJson builds the params field, and doRequest sends it through a new
 * BaseTask. Success and failure go to IOAuthCallBack, and a login success resends the same list.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.IntResult;

/**
 * 添加评论
 */
public class CommentTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public CommentTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(String remarkList, int orderId, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doAddRemarkList");
        // remarkList is sent as the single string the caller prepared, unchanged, while orderId
        // becomes decimal text, e.g. 101 becomes "101".
        params.addQueryStringParameter("remarkList", remarkList);
        params.addQueryStringParameter("orderId", orderId + "");
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getRemark(),
                params, new BaseCallBack() {
                    @Override
                    public void onSuccess(String inforesult) {
                        IntResult result = JSONUtils
                                .parse(inforesult, IntResult.class);
                        iOAuthCallBack.onSuccess(result);
                    }

                    @Override
                    public void onFailue() {
                        iOAuthCallBack.onFailue();
                    }

                    @Override
                    public void onLoginSuccess() {
                        // Because the retry reads the params field, it resends the remark list
                        // stored by the latest getCataJson call on this instance.
                        doRequest(iOAuthCallBack);
                    }
                });
    }

    public interface IOAuthCallBack {
        public void onSuccess(IntResult result);

        public void onFailue();
    }
}
