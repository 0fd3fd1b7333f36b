/*
 * Buys a membership card. getCataJson fills the params field with method doBuyCard, the card id
 * and the seller, and doRequest sends them to URLs.getCardorder() through a new BaseTask and
 * parses the reply as an AppointResult. When onLoginSuccess is reported, doRequest runs again with
 * the stored params.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.AppointResult;

/**
 * 功能：接口： 购买会籍卡任务
 *
 */
public class OrderCardTask extends BaseTask{
    private Context context;
    private RequestParams params;


    public interface IOAuthCallBack {
        public void onSuccess(AppointResult result);

        public void onFailue();
    }

    public OrderCardTask(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * 购买会籍卡
     */
    public void getCataJson(String cardId, String seller,
                            final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doBuyCard");
        params.addQueryStringParameter("cardId", cardId);
        // Both values are sent exactly as given, with no null or empty check.
        params.addQueryStringParameter("seller", seller);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack){
        task = new BaseTask(context);
        task.getBaseJson(URLs.getCardorder(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                AppointResult result = JSONUtils.parse(inforesult, AppointResult.class);
                iOAuthCallBack.onSuccess(result);
            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            // The retry reads the params field, so a second getCataJson call made first would
            // change what the retry sends.
            @Override
            public void onLoginSuccess() {
                doRequest(iOAuthCallBack);
            }
        });
    }
}
