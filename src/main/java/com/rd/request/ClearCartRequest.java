/*
 * Clears the shopping cart by store. requestClearCart stores params with method
 * doClearShoppingCartByStoreIdAndMemberId and, when not blank, storeId. dispatch then sends them
 * to the shopping cart URL with a ClearCartCallback parsing an ErrorResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.util.StringUtils;
import com.rd.netdata.result.ErrorResult;

public class ClearCartRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public ClearCartRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final ClearCartListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getShoppingCartUrl(), params, new ClearCartCallback(this, listener));
    }

    public void requestClearCart(String storeId,ClearCartListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doClearShoppingCartByStoreIdAndMemberId");
        // A blank storeId is dropped, so the request then carries only the method parameter; no
        // memberId is added here.
        if (!StringUtils.isBlank(storeId)) {
            params.addQueryStringParameter("storeId", storeId);
        }
        dispatch(listener);
    }

    public interface ClearCartListener {
        void onSuccess(ErrorResult result);

        void onFailure();
    }
}
