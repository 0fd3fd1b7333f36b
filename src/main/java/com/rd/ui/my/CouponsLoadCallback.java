package com.rd.ui.my;

import com.rd.netdata.result.MyCouponResult;
import com.rd.request.CouponRequest;

import java.util.Collections;

class CouponsLoadCallback implements CouponRequest.CouponListener {
    final MyCouponsActivity activity;

    CouponsLoadCallback(MyCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.ptrHandler.refreshComplete();
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(MyCouponResult result) {
        if (result.getData() != null && result.getData().size() > 0) {
            activity.coupons.addAll(result.getData());
        }
        activity.emptyView.setHasData(activity.coupons.size() <= 0 ? false : true);
        // The whole list is reversed after appending, so it depends on CouponsRefreshListener
        // clearing coupons first. For example, [A, B, C] arrives and shows as [C, B, A].
        Collections.reverse(activity.coupons);
        activity.ptrHandler.refreshComplete();
        activity.adapter.notifyDataSetChanged();
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
