/*
 * Sends a member's changed shopping-cart quantities, packed into the single goodsCounts string, to
 * the shopping-cart URL and reports back the parsed AppointResult. getCataJson fills params with
 * the method name, member id and counts, then doRequest performs the call through a new BaseTask.
 * Failure is forwarded as onFailue, and a login success resends the request with the same params
 * and callback.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.AppointResult;

public class CartNumberTask extends BaseTask {
    private Context context;
    /**
     * Shared between getCataJson and doRequest, and only replaced by the next getCataJson call.
     */
    private RequestParams params;

    public CartNumberTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * goodsCounts is sent exactly as passed, so its format is up to the caller, while memberId is
     * turned into decimal text.
     */
    public void getCataJson(int memberId, String goodsCounts, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doChangeShoppingCartAmounts");
        params.addQueryStringParameter("memberId", memberId + "");
        params.addQueryStringParameter("goodsCounts", goodsCounts);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getShoppingcart(),
                params, new BaseCallBack() {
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
