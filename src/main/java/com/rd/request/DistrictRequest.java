/*
 * Loads districts for a given cno. requestDistrict stores params with method doDistrict and cno,
 * and dispatch sends them to the common URL with a DistrictCallback bound to this request and the
 * listener.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.DistrictResult;

public class DistrictRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public DistrictRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final DistrictListener listener) {
        // Uses the same common URL as CityRequest; the two differ in method (doDistrict versus
        // doCity) and key (cno versus pno).
        self = new NetRequest(context);
        self.send(WebUrls.getCommonUrl(), params, new DistrictCallback(this, listener));
    }

    public void requestDistrict(String cno,DistrictListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doDistrict");
        params.addQueryStringParameter("cno", cno);
        dispatch(listener);
    }

    public interface DistrictListener {
        void onSuccess(DistrictResult result);

        void onFailure();
    }
}
