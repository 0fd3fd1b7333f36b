/*
 * Adds a goods item with a count to a member's shopping cart at a store through the shopping-cart
 * URL, and returns the parsed ErrorResult. getCataJson builds the params field and doRequest sends
 * it through a new BaseTask. Each BaseCallBack outcome is forwarded to IOAuthCallBack, and on a
 * login success the request is sent again with the stored params.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ErrorResult;

/**
 * 购物车
 */
public class CartChangeTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public CartChangeTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * count is sent as its decimal text, e.g. 3 becomes "3", while the string ids are passed
     * through exactly as given.
     */
    public void getCataJson(String goodsId, int count, String storeId, String memberId, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doAddToShoppingCart");
        params.addQueryStringParameter("goodsId", goodsId);
        params.addQueryStringParameter("count", count + "");
        params.addQueryStringParameter("storeId", storeId);
        params.addQueryStringParameter("memberId", memberId);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        // A new BaseTask is made for every send, retries included, and is stored in the inherited
        // task field, replacing any earlier one.
        task = new BaseTask(context);
        task.getBaseJson(URLs.getShoppingcart(),
                params, new BaseCallBack() {
                    @Override
                    public void onSuccess(String inforesult) {
                        ErrorResult result = JSONUtils
                                .parse(inforesult, ErrorResult.class);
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
        public void onSuccess(ErrorResult result);

        public void onFailue();
    }
}
