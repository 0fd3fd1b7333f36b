/*
 * Serves WorkPriceQuery. The response body is parsed as WorkPriceByModelResult and given to
 * WorkPriceCallback as parsed, and a failure is forwarded directly. onRetry calls owner.execute,
 * so the stored price query goes out again.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.WorkPriceByModelResult;

class WorkPriceResponseAdapter implements NetRequest.HttpCallback {
    final WorkPriceQuery.WorkPriceCallback callback;
    final WorkPriceQuery owner;

    WorkPriceResponseAdapter(WorkPriceQuery owner, WorkPriceQuery.WorkPriceCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        this.callback.onFailure();
    }

    @Override
    public void onSuccess(String html) {
        WorkPriceByModelResult result = JsonUtils.fromJson(html, WorkPriceByModelResult.class);
        this.callback.onSuccess(result);
    }

    @Override
    public void onRetry() {
        owner.execute(this.callback);
    }
}
