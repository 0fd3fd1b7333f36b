/*
 * Removes goods from the shopping cart. requestRemove stores params with method doRemoveGoods and
 * the itemIds string, then dispatch sends them to the shopping cart URL with an
 * AppointRemoveCallback that parses an AppointResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.AppointResult;

public class AppointRemoveRequest extends NetRequest {
    private Context context;
    private RequestParams params;


    public AppointRemoveRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final AppointRemoveListener listener) {
        // dispatch reads the params field, so a retry resends whatever requestRemove stored most
        // recently.
        self = new NetRequest(context);
        self.send(WebUrls.getShoppingCartUrl(), params, new AppointRemoveCallback(this, listener));
    }

    public void requestRemove(String itemIds, AppointRemoveRequest.AppointRemoveListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doRemoveGoods");
        params.addQueryStringParameter("itemIds", itemIds);
        dispatch(listener);
    }

    public interface AppointRemoveListener {
        void onSuccess(AppointResult appointResult);

        void onFailure();
    }
}
