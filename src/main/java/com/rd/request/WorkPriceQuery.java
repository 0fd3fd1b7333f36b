/*
 * Fetches work hour prices for auto work ids and a model from the auto work URL with method
 * doQueryWorkHourPriceByInfo. It reports a WorkPriceByModelResult or a failure.
 * queryWorkPriceByModel fills params, and execute sends them. WorkPriceResponseAdapter calls
 * execute again on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.WorkPriceByModelResult;

/**
 * 项目工时费
 */
public class WorkPriceQuery extends NetRequest {
    private Context context;
    private RequestParams params;

    public WorkPriceQuery(Context context) {
        super(context);
        this.context = context;
    }

    public void queryWorkPriceByModel(String autoWorkIds, String modelId, WorkPriceCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryWorkHourPriceByInfo");
        // Both values are always included and sent unchanged, even when blank.
        params.addQueryStringParameter("autoWorkIds", autoWorkIds);
        params.addQueryStringParameter("modelId", modelId);
        this.execute(callback);
    }

    final void execute(WorkPriceCallback callback) {
        self = new NetRequest(context);
        self.send(WebUrls.getAutoWorkUrl(), params, new WorkPriceResponseAdapter(this, callback));
    }

    public interface WorkPriceCallback {
        void onSuccess(WorkPriceByModelResult result);

        void onFailure();
    }
}
