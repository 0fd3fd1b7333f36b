/*
 * Posts store, order, card and coupon ids plus fees to WebUrls.getDoAppPayingUrl() and returns the
 * reply parsed as StringResult. getCataJson fills the params field and calls doRequest, which
 * sends through a new BaseTask kept in the inherited task field so cancel() can reach it. When
 * BaseTask reports a completed re-login, doRequest resends the same params.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.util.JSONUtils;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StringResult;

public class AppPayingTask extends BaseTask {

    private RequestParams params;
    private Context context;

    public AppPayingTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The id and fee lists arrive as already formatted strings and are sent unchanged. No method
     * parameter is added, and oppType becomes decimal text, e.g. 1 becomes "1".
     */
    public void getCataJson(String uid, String username, String payTitle, String storeIds, String orderIds, String fees, String cardIds, String couponIds, String fee, int oppType, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("uid", uid);
        params.addQueryStringParameter("username", username);
        params.addQueryStringParameter("payTitle", payTitle);
        params.addQueryStringParameter("storeIds", storeIds);
        params.addQueryStringParameter("orderIds", orderIds);
        params.addQueryStringParameter("fees", fees);
        params.addQueryStringParameter("cardIds", cardIds);
        params.addQueryStringParameter("couponIds", couponIds);
        params.addQueryStringParameter("fee", fee);
        params.addQueryStringParameter("oppType", oppType + "");
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(WebUrls.getDoAppPayingUrl(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                StringResult result = JSONUtils.parse(
                        inforesult, StringResult.class);
                iOAuthCallBack.onSuccess(result);
            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                // The retry reads the params field at that moment, so a later getCataJson call on
                // this object changes what is resent.
                doRequest(iOAuthCallBack);
            }

        });
    }

    public interface IOAuthCallBack {
        public void onSuccess(StringResult result);

        public void onFailue();
    }

}
