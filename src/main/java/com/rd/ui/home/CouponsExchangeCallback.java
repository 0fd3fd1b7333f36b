package com.rd.ui.home;

import com.rd.customer.R;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.ActivityExchangeRequest;
import com.rd.views.CouponsDialog;

/**
 * Handles the reply to an exchange request. With showError false, neither outcome changes
 * anything.
 */
class CouponsExchangeCallback implements ActivityExchangeRequest.ActivityExchangeCallback {
    final CouponsActivity activity;
    final boolean showError;

    CouponsExchangeCallback(CouponsActivity activity, boolean showError) {
        this.activity = activity;
        this.showError = showError;
    }

    @Override
    public void onFailure() {
        if (showError) {
            activity.finishing = true;
        }
    }

    @Override
    public void onSuccess(ErrorResult result) {
        if (showError) {
            // After success the confirm button is disabled and greyed, so this exchange can't be
            // started again from it, and the coupon dialog offers to share it.
            activity.finishing = true;
            activity.mSure.setEnabled(false);
            activity.mSure.setBackgroundResource(R.drawable.grey_shape);
            new CouponsDialog(activity, activity.content.getPrize_name()).show();
        }
    }

}
