/*
 * Serves StoreSuggestSearch. A NetRequest response body is parsed as FootPrintListResult and given
 * to StoreSuggestCallback as parsed, and a failure is forwarded. onRetry calls owner.execute
 * again, so the stored search params are sent once more.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.FootPrintListResult;

class FootprintResponseAdapter implements NetRequest.HttpCallback {
    final StoreSuggestSearch.StoreSuggestCallback callback;
    final StoreSuggestSearch owner;

    FootprintResponseAdapter(StoreSuggestSearch owner, StoreSuggestSearch.StoreSuggestCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        this.callback.onFailure();
    }

    @Override
    public void onSuccess(String html) {
        FootPrintListResult result = JsonUtils.fromJson(html, FootPrintListResult.class);
        this.callback.onSuccess(result);
    }

    @Override
    public void onRetry() {
        owner.execute(this.callback);
    }
}
