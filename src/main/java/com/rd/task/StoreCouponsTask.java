/*
 * Lists the coupons a store offers, page by page. getCataJson writes the store id and paging
 * values into params and calls doRequest. doRequest sends them through a fresh BaseTask to the
 * store-coupons URL, parses the reply into SchCouponsResult and hands it to the IOAuthCallBack. A
 * completed login triggers a resend.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.SchCouponsResult;

public class StoreCouponsTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public StoreCouponsTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * All three numbers are ints turned into decimal text, so storeId 7, pageNum 2 and pageSize 20
     * become "7", "2" and "20". The caller chooses the page size.
     */
    public void getCataJson(int storeId, int pageNum, int pageSize, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryList");
        params.addQueryStringParameter("storeId", storeId + "");
        params.addQueryStringParameter("pageNum", pageNum + "");
        params.addQueryStringParameter("pageSize", pageSize + "");

        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {

        task = new BaseTask(context);

        task.getBaseJson(URLs.getStoreCoupons(), params, new BaseCallBack() {
            @Override
            public void onSuccess(String inforesult) {

                SchCouponsResult result = JSONUtils.parse(inforesult, SchCouponsResult.class);

                iOAuthCallBack.onSuccess(result);

            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                // Resends the coupon query after login, reading params at that time.
                doRequest(iOAuthCallBack);
            }
        });
    }

    public static interface IOAuthCallBack {
        void onSuccess(SchCouponsResult result);

        void onFailue();
    }
}
