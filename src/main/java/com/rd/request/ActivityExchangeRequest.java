/*
 * Sends an activity exchange to the activity page URL and hands the parsed ErrorResult, or a
 * failure, to the caller's callback. submitActivityExchange stores the query in params and then
 * calls execute. ExchangeResponseAdapter calls execute again on retry, so a retry resends whatever
 * params holds at that moment.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ErrorResult;

/**
 * 活动兑换
 */
public class ActivityExchangeRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public ActivityExchangeRequest(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Every argument, the method name included, is copied into the query as given. None is checked
     * or dropped when blank.
     */
    public void submitActivityExchange(String method, String storeId, String memberId, String actId, String actType, String exchangeCodeId, ActivityExchangeCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("method", method);
        params.addQueryStringParameter("storeId", storeId);
        params.addQueryStringParameter("memberId", memberId);
        params.addQueryStringParameter("actId", actId);
        params.addQueryStringParameter("actType", actType);
        params.addQueryStringParameter("exchangeCodeId", exchangeCodeId);
        this.execute(callback);
    }

    final void execute(ActivityExchangeCallback callback) {
        self = new NetRequest(context);
        self.send(WebUrls.getActivityPageUrl(), params, new ExchangeResponseAdapter(this, callback));
    }

    public interface ActivityExchangeCallback {
        void onSuccess(ErrorResult result);

        void onFailure();
    }
}
