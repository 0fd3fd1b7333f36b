/*
 * Pages through comments from the remark URL with doQueryRemarkBy, filtered by staff or goods id
 * and two level values, and returns each page parsed as CommentListResult. getCataJson assembles
 * params, including a fallback for the page size, and doRequest sends them through a new BaseTask.
 * Success and failure are relayed to IOAuthCallBack, and a login success repeats the same query.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.Settings;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.CommentListResult;

/**
 * 获取评论信息
 */
public class CommentSchTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public CommentSchTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(int staffId, int goodsId, int level1, int level2, int pageNum, int pageSize, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryRemarkBy");
        // A negative id means no filter and is left out, while zero and positive ids are sent.
        if (staffId >= 0) {
            params.addQueryStringParameter("staffId", staffId + "");
        }
        if (goodsId >= 0) {
            params.addQueryStringParameter("goodsId", goodsId + "");
        }
        // level1, level2 and pageNum are sent on every call as decimal text with no range check,
        // e.g. pageNum 2 becomes "2".
        params.addQueryStringParameter("level1", level1 + "");
        params.addQueryStringParameter("level2", level2 + "");
        params.addQueryStringParameter("pageNum", pageNum + "");
        // A page size of zero or less falls back to Settings.PAGE_SIZE, so pageSize 0 sends the
        // Settings value while 20 sends "20".
        if (pageSize > 0) {
            params.addQueryStringParameter("pageSize", pageSize + "");
        } else {
            params.addQueryStringParameter("pageSize", Settings.PAGE_SIZE + "");
        }
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getRemark(),
                params, new BaseCallBack() {
                    @Override
                    public void onSuccess(String inforesult) {
                        CommentListResult result = JSONUtils
                                .parse(inforesult, CommentListResult.class);
                        iOAuthCallBack.onSuccess(result);
                    }

                    @Override
                    public void onFailue() {
                        iOAuthCallBack.onFailue();
                    }

                    @Override
                    public void onLoginSuccess() {
                        // The retry resends the same stored query, so the page number stays the
                        // same.
                        doRequest(iOAuthCallBack);
                    }
                });
    }

    public interface IOAuthCallBack {
        public void onSuccess(CommentListResult result);

        public void onFailue();
    }
}
