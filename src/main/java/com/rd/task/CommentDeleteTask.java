/*
 * Deletes one comment by remarkId through the remark URL with doDeleteRemark, optionally also
 * passing a staff or goods id, and returns the parsed StringResult. getCataJson builds the params
 * field, and doRequest sends it through a new BaseTask and relays success and failure. After a
 * login success the stored query is sent again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.StringResult;

public class CommentDeleteTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public CommentDeleteTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(int staffId, int goodsId, int remarkId, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        // staffId and goodsId are sent only when they are zero or more, e.g. staffId 3 with
        // goodsId -1 sends staffId=3 without goodsId.
        if (staffId >= 0) {
            params.addQueryStringParameter("staffId", staffId + "");
        }
        if (goodsId >= 0) {
            params.addQueryStringParameter("goodsId", goodsId + "");
        }
        params.addQueryStringParameter("method", "doDeleteRemark");
        // remarkId is added on every call with no range check, even when negative, as its decimal
        // text, e.g. 15 becomes "15".
        params.addQueryStringParameter("remarkId", remarkId + "");
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getRemark(),
                params, new BaseCallBack() {
                    @Override
                    public void onSuccess(String inforesult) {
                        StringResult result = JSONUtils
                                .parse(inforesult, StringResult.class);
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
        public void onSuccess(StringResult result);

        public void onFailue();
    }
}
