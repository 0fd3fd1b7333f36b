/*
 * Fetches a member's shopping-cart contents from the shopping-cart URL and delivers them parsed as
 * CartListResult. getCataJson stores a query holding just the member id, and doRequest sends it
 * through a new BaseTask. Failure is forwarded, and after a login success the request is repeated
 * with the same params.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.CartListResult;

/**
 * 购物车
 */
public class CartSearchTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public CartSearchTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(String memberId, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        // Unlike the other shopping-cart tasks in this package, no method parameter is added, so
        // the query holds memberId alone.
        params.addQueryStringParameter("memberId", memberId);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getShoppingcart(),
                params, new BaseCallBack() {
                    @Override
                    public void onSuccess(String inforesult) {
                        CartListResult result = JSONUtils
                                .parse(inforesult, CartListResult.class);
                        iOAuthCallBack.onSuccess(result);
                    }

                    @Override
                    public void onFailue() {
                        iOAuthCallBack.onFailue();
                    }

                    @Override
                    public void onLoginSuccess() {
                        // The retry reads the params field, so it sends the memberId from the
                        // latest getCataJson call on this instance.
                        doRequest(iOAuthCallBack);
                    }
                });
    }

    public interface IOAuthCallBack {
        public void onSuccess(CartListResult result);

        public void onFailue();
    }
}
