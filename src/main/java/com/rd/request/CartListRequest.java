/*
 * Fetches the shopping cart list. requestCartList stores params holding only memberId, and
 * dispatch sends them to the shopping cart URL with a CartListCallback that parses a
 * CartListResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.CartListResult;

public class CartListRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public CartListRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final CartListListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getShoppingCartUrl(), params, new CartListCallback(this, listener));
    }

    /**
     *获得购物车清单
     */
    public void requestCartList(String memberId, CartListListener listener) {
        params = new RequestParams();
        // Unlike the other shopping cart calls here, no method parameter is added; only memberId
        // is sent.
        params.addQueryStringParameter("memberId", memberId);
        dispatch(listener);
    }


    public interface CartListListener {
        void onSuccess(CartListResult result);

        void onFailure();
    }
}
