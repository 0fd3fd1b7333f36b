/*
 * Removes goods from the shopping cart by item ids, calling the shopping-cart URL with
 * doRemoveGoods and returning the parsed AppointResult. getCataJson builds the params field and
 * doRequest sends it through a new BaseTask. Success, failure and login success are mapped onto
 * the caller's callback, and a login success sends the same request again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.AppointResult;

/**
 * 购物车
 */
public class CartOrderCancleTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public CartOrderCancleTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(String itemIds, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doRemoveGoods");
        // Only itemIds says what to remove; no member id is added, and the string goes out
        // unchanged.
        params.addQueryStringParameter("itemIds", itemIds);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getShoppingcart(),
                params, new BaseCallBack() {
                    @Override
                    public void onSuccess(String inforesult) {
                        // The raw response text is turned into an AppointResult by JSONUtils
                        // before the caller sees it.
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
