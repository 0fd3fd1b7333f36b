/*
 * Connects NetRequest.HttpCallback to WorkHourLevelQuery's callback. A response body becomes a
 * WorkHoursLeveListResult and is passed on as parsed, and failures are forwarded unchanged.
 * onRetry reruns owner.execute with the query's stored params.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.WorkHoursLeveListResult;

class WorkHourResponseAdapter implements NetRequest.HttpCallback {
    final WorkHourLevelQuery.WorkHourLevelCallback callback;
    final WorkHourLevelQuery owner;

    WorkHourResponseAdapter(WorkHourLevelQuery owner, WorkHourLevelQuery.WorkHourLevelCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        this.callback.onFailure();
    }

    @Override
    public void onSuccess(String html) {
        WorkHoursLeveListResult result = JsonUtils.fromJson(html, WorkHoursLeveListResult.class);
        this.callback.onSuccess(result);
    }

    @Override
    public void onRetry() {
        owner.execute(this.callback);
    }
}
