/*
 * Fetches comment counts from the remark URL with doGetRemarkCount for a staff member, a goods
 * item or both, and returns them parsed as CommentCountResult. getCataJson fills params, and
 * doRequest sends them through a new BaseTask and reports success or failure to IOAuthCallBack. A
 * login success repeats the same request.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.CommentCountResult;

public class CommentCountTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public CommentCountTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(int staffId, int goodsId, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        // A negative id leaves its filter out, while zero is still sent, e.g. staffId -1 with
        // goodsId 7 sends only goodsId=7 and the method.
        if (staffId >= 0) {
            params.addQueryStringParameter("staffId", staffId + "");
        }
        if (goodsId >= 0) {
            params.addQueryStringParameter("goodsId", goodsId + "");
        }
        // The method name is added whatever the ids are, so a call with both ids negative sends it
        // alone.
        params.addQueryStringParameter("method", "doGetRemarkCount");
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getRemark(),
                params, new BaseCallBack() {
                    @Override
                    public void onSuccess(String inforesult) {
                        CommentCountResult result = JSONUtils
                                .parse(inforesult, CommentCountResult.class);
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
        public void onSuccess(CommentCountResult result);

        public void onFailue();
    }
}
