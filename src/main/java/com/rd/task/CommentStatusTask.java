/*
 * Sends doUpdateComment with an id and a fixed isComment value to the member-order URL, and
 * returns the parsed ErrorResult. getCataJson fills params, and doRequest sends them through a new
 * BaseTask and forwards success and failure. A login success resends the same request.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ErrorResult;

public class CommentStatusTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public CommentStatusTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(String id, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doUpdateComment");
        params.addQueryStringParameter("id", id);
        // isComment is always the constant "1", so callers cannot send another value through this
        // method.
        params.addQueryStringParameter("isComment", "1");
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getMemberOrder(),
                params, new BaseCallBack() {
                    @Override
                    public void onSuccess(String inforesult) {
                        // The response body is parsed into an ErrorResult before it reaches the
                        // caller's onSuccess.
                        ErrorResult result = JSONUtils
                                .parse(inforesult, ErrorResult.class);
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
