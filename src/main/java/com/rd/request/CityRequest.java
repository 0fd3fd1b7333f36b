/*
 * Loads cities for a given pno. requestCity stores params with method doCity and pno, and dispatch
 * sends them to the common URL with a CityCallback that parses a CityResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.CityResult;

public class CityRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public CityRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final CityListener listener) {
        // Retries reuse the params field, so a later requestCity call changes what a pending retry
        // sends.
        self = new NetRequest(context);
        self.send(WebUrls.getCommonUrl(), params, new CityCallback(this, listener));
    }

    public void requestCity(String pno, CityListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doCity");
        params.addQueryStringParameter("pno", pno);
        dispatch(listener);
    }

    public interface CityListener {
        void onSuccess(CityResult result);

        void onFailure();
    }
}
