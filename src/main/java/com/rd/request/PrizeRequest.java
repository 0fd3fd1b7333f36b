/*
 * Requests an activity prize. requestPrize stores params with method doGetPrize, memberId,
 * storeId, actId and actType. dispatch sends them to the activity page URL with an
 * ActivityContentCallback, which parses an ActivityContentResult and calls dispatch again on
 * retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ActivityContentResult;

public class PrizeRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public PrizeRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final PrizeListener listener) {
        self = new NetRequest(context);
        // A retry arrives back here through ActivityContentCallback.onRetry, resending the stored
        // params with a fresh NetRequest and callback.
        self.send(WebUrls.getActivityPageUrl(), params, new ActivityContentCallback(this, listener));
    }

    /**
     * 请求活动奖品
     */
    public void requestPrize(String memberId, String storeId, String actId, String actType, PrizeRequest.PrizeListener
            listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doGetPrize");
        params.addQueryStringParameter("memberId", memberId);
        params.addQueryStringParameter("storeId", storeId);
        params.addQueryStringParameter("actId", actId);
        params.addQueryStringParameter("actType", actType);
        dispatch(listener);
    }

    public interface PrizeListener {
        void onSuccess(ActivityContentResult actResult);

        void onFailure();
    }

}
