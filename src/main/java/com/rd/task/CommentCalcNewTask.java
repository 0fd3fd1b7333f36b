/*
 * Asks the remark URL for a comment summary with doGetRemarkBrief, for a staff member, a goods
 * item or both, and returns it parsed as CommentClacNewResult. getCataJson adds each id only when
 * it is not empty, so either one may be left out. doRequest sends the stored params through a new
 * BaseTask, forwards success and failure, and repeats the call after a login success.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.util.StringUtils;
import com.rd.netdata.result.CommentClacNewResult;

/**
 * 根据员工ID或服务ID获取评论概要
 */
public class CommentCalcNewTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public CommentCalcNewTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(String staffId, String goodsId, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doGetRemarkBrief");
        // StringUtils.isEmpty decides whether each id is sent, e.g. staffId "" with goodsId "12"
        // gives a query holding only the method and goodsId=12.
        if (!StringUtils.isEmpty(staffId)) {
            params.addQueryStringParameter("staffId", staffId);
        }
        if (!StringUtils.isEmpty(goodsId)) {
            params.addQueryStringParameter("goodsId", goodsId);
        }
        // If both ids are empty, only the method parameter goes out.
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getRemark(),
                params, new BaseCallBack() {
                    @Override
                    public void onSuccess(String inforesult) {
                        CommentClacNewResult result = JSONUtils
                                .parse(inforesult, CommentClacNewResult.class);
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
        public void onSuccess(CommentClacNewResult result);

        public void onFailue();
    }
}
