/*
 * Posts a member-card request to URLs.getCardorder() under a caller-chosen method name and returns
 * the reply parsed as AppointResult. getCataJson fills the params field and calls doRequest, which
 * sends through a new BaseTask stored in the inherited task field. A completed re-login reported
 * by BaseTask makes doRequest resend the same params.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.util.StringUtils;
import com.rd.netdata.result.AppointResult;

public class CardRechargeTask extends BaseTask {

    private RequestParams params;
    private Context context;

    public CardRechargeTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(String method, String cardId, String amount,
                            IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", method);
        // cardId is sent under the key memberCardId.
        params.addQueryStringParameter("memberCardId", cardId);
        // amount is optional: when StringUtils.isEmpty reports it empty, the key is omitted, so
        // the same call serves requests that need no amount.
        if (!StringUtils.isEmpty(amount)) {
            params.addQueryStringParameter("amount", amount);
        }
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getCardorder(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                AppointResult result = JSONUtils
                        .parse(inforesult, AppointResult.class);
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
        public void onSuccess(AppointResult result);

        public void onFailue();
    }

}
