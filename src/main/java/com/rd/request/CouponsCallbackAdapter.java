/*
 * Feeds NetRequest.HttpCallback events to CouponListRequest's callback. The body is parsed as
 * SchCouponsResult and passed on as parsed, and failures are forwarded. onRetry calls the owner's
 * sendRequest with the same callback.
 */
package com.rd.request;

import com.rd.util.JsonUtils;
import com.rd.netdata.result.SchCouponsResult;

class CouponsCallbackAdapter implements NetRequest.HttpCallback {
    final CouponListRequest.CouponListCallback callback;
    final CouponListRequest owner;

    CouponsCallbackAdapter(CouponListRequest owner,CouponListRequest.CouponListCallback callback){
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public void onFailure() {
        this.callback.onFailure();
    }

    @Override
    public void onSuccess(String html) {
        SchCouponsResult result = JsonUtils.fromJson(html,SchCouponsResult.class);
        this.callback.onSuccess(result);
    }

    @Override
    public void onRetry() {
        owner.sendRequest(this.callback);
    }
}
