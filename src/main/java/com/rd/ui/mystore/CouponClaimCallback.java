/*
 * Reports the result of claiming a store coupon as a long toast. Neither outcome touches the
 * coupon list, so the rows look the same after a claim.
 */
package com.rd.ui.mystore;

import com.rd.request.ReceiveCouponRequest;
import com.rd.netdata.bean.InfoData;
import com.rd.util.ToastUtils;

class CouponClaimCallback implements ReceiveCouponRequest.Callback {

    final StoreCouponActivity activity;
    CouponClaimCallback(StoreCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        ToastUtils.showLongToast(activity.context, "领取失败");
    }

    @Override
    public void onSuccess(InfoData myData) {
        ToastUtils.showLongToast(activity.context, "领取成功");
    }
}
