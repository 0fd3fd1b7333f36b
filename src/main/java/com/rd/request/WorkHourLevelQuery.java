/*
 * Looks up work hour levels for the given auto work ids at the auto work URL with method
 * doQueryWorkHourLevelByAutoworkId. It reports a WorkHoursLeveListResult or a failure.
 * queryWorkHourLevels sets params and execute sends it. WorkHourResponseAdapter calls execute
 * again on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.WorkHoursLeveListResult;

/**
 * 查询项目工时档
 */
public class WorkHourLevelQuery extends NetRequest {

    private Context context;
    private RequestParams params;

    public WorkHourLevelQuery(Context context) {
        super(context);
        this.context = context;
    }

    public void queryWorkHourLevels(String autoWorkIds, WorkHourLevelCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryWorkHourLevelByAutoworkId");
        // autoWorkIds goes out as a single string exactly as given, with no check for blank.
        params.addQueryStringParameter("autoWorkIds", autoWorkIds);
        this.execute(callback);
    }

    final void execute(WorkHourLevelCallback callback) {
        self = new NetRequest(context);
        self.send(WebUrls.getAutoWorkUrl(), params, new WorkHourResponseAdapter(this, callback));
    }

    public interface WorkHourLevelCallback {
        void onSuccess(WorkHoursLeveListResult result);

        void onFailure();
    }
}
