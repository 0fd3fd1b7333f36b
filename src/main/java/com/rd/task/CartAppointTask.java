/*
 * Sends the shopping-cart ids picked for a member and a car number to the appointment URL with
 * doMakeAppointmentSerial, and hands the parsed MyOrderListResult to the caller. getCataJson fills
 * the params field with the query. doRequest then sends it through a fresh BaseTask and maps the
 * three BaseCallBack outcomes onto the caller's IOAuthCallBack. After a login success the same
 * params are sent again, so params is state shared between the public call and every retry.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.MyOrderListResult;

/**
 * 购物车
 */
public class CartAppointTask extends BaseTask {
    private Context context;
    /**
     * Holds the query built by the most recent getCataJson, and a retry after login resends
     * whatever this holds at that moment.
     */
    private RequestParams params;

    public CartAppointTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(int memberId, String carNo, String shoppingCartIds, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doMakeAppointmentSerial");
        // The int id is sent as its decimal text, e.g. 42 becomes "42".
        params.addQueryStringParameter("memberId", memberId + "");
        params.addQueryStringParameter("carNo", carNo);
        params.addQueryStringParameter("shoppingCartIds", shoppingCartIds);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getAppointment(),
                params, new BaseCallBack() {
                    @Override
                    public void onSuccess(String inforesult) {
                        MyOrderListResult result = JSONUtils
                                .parse(inforesult, MyOrderListResult.class);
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
        public void onSuccess(MyOrderListResult result);

        public void onFailue();
    }
}
