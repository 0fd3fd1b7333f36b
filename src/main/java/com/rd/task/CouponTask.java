/*
 * Fetches coupon data for a set of stores from the activity URL with doGetWithStores and returns
 * it parsed as CouponResult. getCataJson stores the query and doRequest sends it through a new
 * BaseTask. Failure is relayed as onFailue, and a login success sends the same query again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.CouponResult;

public class CouponTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public CouponTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(String storeIds, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doGetWithStores");
        // storeIds is one string holding all the stores and is added unchanged, so its format is
        // up to the caller.
        params.addQueryStringParameter("storeIds", storeIds);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        // The activity URL is read from URLs on every send, retries included.
        task.getBaseJson(URLs.getActivity(),
                params, new BaseCallBack() {
                    @Override
                    public void onSuccess(String inforesult) {
                        CouponResult result = JSONUtils
                                .parse(inforesult, CouponResult.class);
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
        public void onSuccess(CouponResult result);

        public void onFailue();
    }
}
