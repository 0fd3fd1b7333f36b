/*
 * Asks the server's doQueryPayWay action at URLs.getMemberOrder() about the given ids and returns
 * the reply parsed as CardUseResult. getCataJson stores the query in the params field and calls
 * doRequest. doRequest posts through a new BaseTask held in the inherited task field so cancel()
 * reaches it, and after a re-login reported by BaseTask it sends the same params again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.CardUseResult;

public class CardUseTask extends BaseTask {

    private RequestParams params;
    private Context context;

    public CardUseTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * ids is one string sent unchanged; any list formatting is up to the caller.
     */
    public void getCataJson(String ids, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryPayWay");
        params.addQueryStringParameter("ids", ids);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getMemberOrder(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                CardUseResult result = JSONUtils
                        .parse(inforesult, CardUseResult.class);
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
        public void onSuccess(CardUseResult result);

        public void onFailue();
    }

}
