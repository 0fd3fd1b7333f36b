/*
 * Adds a card to a member. getCataJson fills the params field with method doAddMemberCard, the
 * member id, store id, card type and card id, and doRequest sends them to URLs.getPayCard()
 * through a new BaseTask and parses the reply as an AppointResult. An onLoginSuccess callback
 * reruns doRequest with the same params.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.AppointResult;

/**
 * 功能：接口： 支付会员卡任务
 *
 */
public class PayCardTask extends BaseTask{
    private Context context;
    private RequestParams params;


    public interface IOAuthCallBack {
        public void onSuccess(AppointResult result);

        public void onFailue();
    }

    public PayCardTask(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * 为会员添加会员卡
     */
    public void getCataJson(String memberId, String storeId, String cardType,long cardId,
                            final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method","doAddMemberCard");
        // Concatenating with an empty string turns any null String argument into the text "null",
        // and turns a long cardId of 42 into "42".
        params.addQueryStringParameter("memberId", ""+memberId);
        params.addQueryStringParameter("storeId", ""+storeId);
        params.addQueryStringParameter("cardType", ""+cardType);
        params.addQueryStringParameter("cardId", ""+cardId);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack){
        task = new BaseTask(context);
        task.getBaseJson(URLs.getPayCard(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                // The parsed result reaches onSuccess without any status check.
                AppointResult result = JSONUtils.parse(inforesult, AppointResult.class);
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
}
