/*
 * Connects a prize deletion's network result to DelPrizeCallback, parsing the success body into an
 * InfoData and passing failures straight on.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.bean.InfoData;

class DelPrizeHandler implements NetRequest.HttpCallback {
    final DelPrizeRequest request;
    final DelPrizeRequest.DelPrizeCallback callback;

    DelPrizeHandler(DelPrizeRequest request, DelPrizeRequest.DelPrizeCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onSuccess(String content) {

        InfoData result = JsonUtils.fromJson(content, InfoData.class);
        callback.onSuccess(result);
    }

    @Override
    public void onRetry() {
        // A retry resends the same codeId, since sendRequest reuses the params set by delPrize.
        request.sendRequest(callback);
    }
}
