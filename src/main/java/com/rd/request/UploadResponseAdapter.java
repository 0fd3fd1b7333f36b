/*
 * Serves HeaderUploadRequest. The response body is parsed as a UrlResult and passed to
 * HeaderUploadCallback as parsed, and failures are forwarded. onRetry reruns owner.execute,
 * uploading the stored file again.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.UrlResult;

class UploadResponseAdapter implements NetRequest.HttpCallback {
    final HeaderUploadRequest.HeaderUploadCallback callback;
    final HeaderUploadRequest owner;

    UploadResponseAdapter(HeaderUploadRequest owner, HeaderUploadRequest.HeaderUploadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        this.callback.onFailure();
    }

    @Override
    public void onSuccess(String html) {
        UrlResult result = JsonUtils.fromJson(html, UrlResult.class);
        this.callback.onSuccess(result);
    }

    @Override
    public void onRetry() {
        owner.execute(this.callback);
    }
}
