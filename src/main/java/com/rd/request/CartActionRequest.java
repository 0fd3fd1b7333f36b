/*
 * Calls the store collect endpoint with a caller-chosen method name. requestCartAction builds
 * params, omitting store ids that StringUtils reports as blank. dispatch then sends them with a
 * CartActionCallback that parses an IntResult and can call dispatch again on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.util.StringUtils;
import com.rd.netdata.result.IntResult;

public class CartActionRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public CartActionRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final CartActionListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getStoreCollectUrl(), params, new CartActionCallback(this, listener));
    }

    /**
     * 以指定的method调用商店关注接口，storeId或storeIds为空时不传
     */
    public void requestCartAction(String method, String storeId, String storeIds, CartActionListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", method);
        // Blank ids are left out rather than sent empty; if isBlank(storeIds) is true, a call with
        // storeId "12" sends only method and storeId=12.
        if (!StringUtils.isBlank(storeId)) {
            params.addQueryStringParameter("storeId", storeId);
        }
        if (!StringUtils.isBlank(storeIds)) {
            params.addQueryStringParameter("storeIds", storeIds);
        }
        dispatch(listener);
    }

    public interface CartActionListener {
        void onSuccess(IntResult result);

        void onFailure();
    }
}
