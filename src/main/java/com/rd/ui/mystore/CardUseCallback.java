package com.rd.ui.mystore;

import com.rd.netdata.result.CardUseResult;
import com.rd.request.PayWayRequest;

/**
 * Keeps, per order, the member cards and coupons the order may be paid with.
 */
class CardUseCallback implements PayWayRequest.PayWayCallback {
    final BillCommitActivity activity;

    CardUseCallback(BillCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(CardUseResult result) {
        activity.payWays.clear();
        if (result.getData() != null) {
            activity.payWays.putAll(result.getData());
        }
        activity.loadingDialog.dismiss();
    }
}
