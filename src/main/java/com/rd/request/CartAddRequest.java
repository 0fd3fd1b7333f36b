/*
 * Adds an item to the shopping cart through the shopping cart URL with method doAddToShoppingCart
 * and reports the parsed ErrorResult or a failure. addToCart fills params, then execute sends it.
 * CartAddResponseAdapter reruns execute on retry with the same params field.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.util.StringUtils;
import com.rd.netdata.result.ErrorResult;

/**
 * 加入购物车
 */
public class CartAddRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public CartAddRequest(Context context) {
        super(context);
        this.context = context;
    }

    public void addToCart(String storeId, String itemId, String type, String count, String carNo, String ePrice, CartAddCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doAddToShoppingCart");
        params.addQueryStringParameter("storeId", storeId);
        params.addQueryStringParameter("itemId", itemId);
        params.addQueryStringParameter("type", type);
        params.addQueryStringParameter("count", count);
        // carNo and ePrice are optional: each is sent only when StringUtils.isBlank says it is
        // non-blank. They go under the keys car_no and car_price rather than their parameter
        // names.
        if(!StringUtils.isBlank(carNo)){
            params.addQueryStringParameter("car_no",carNo);
        }
        if(!StringUtils.isBlank(ePrice)){
            params.addQueryStringParameter("car_price",ePrice);
        }
        this.execute(callback);
    }

    final void execute(CartAddCallback callback) {
        self = new NetRequest(context);
        self.send(WebUrls.getShoppingCartUrl(), params, new CartAddResponseAdapter(this, callback));
    }

    public interface CartAddCallback {
        void onSuccess(ErrorResult result);

        void onFailure();
    }
}
