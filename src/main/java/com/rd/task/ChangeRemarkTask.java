/*
 * Updates an im_label value for an entry picked by uuid and type, sending doUpdateImLabel to the
 * im-label URL and returning the parsed ErrorResult. getCataJson fills params, and doRequest
 * performs the call through a new BaseTask and passes success and failure to IOAuthCallBack. A
 * login success sends the same params again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ErrorResult;

public class ChangeRemarkTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public ChangeRemarkTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * All three values are added as the given strings, with no check for null or empty values
     * before they are sent.
     */
    public void getCataJson(String uuid, String type, String im_label, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doUpdateImLabel");
        params.addQueryStringParameter("uuid", uuid);
        params.addQueryStringParameter("type", type);
        params.addQueryStringParameter("im_label", im_label);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getImlabel(), params, new BaseCallBack() {
            @Override
            public void onSuccess(String inforesult) {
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
                // The retry passes on the caller's original callback, so the result of the resent
                // request still reaches it.
                doRequest(iOAuthCallBack);
            }
        });
    }

    public interface IOAuthCallBack {
        public void onSuccess(ErrorResult result);

        public void onFailue();
    }
}
