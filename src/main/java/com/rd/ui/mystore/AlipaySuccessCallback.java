package com.rd.ui.mystore;

import android.text.TextUtils;

import com.rd.bean.BaseResult;
import com.rd.request.OrderRollbackRequest;
import com.rd.util.ToastUtils;

/**
 * The status query after a payment that did not go through: the server gives the orders back
 * unpaid, with what their cards and coupons held, and says so.
 */
class AlipaySuccessCallback implements OrderRollbackRequest.Callback {
    final BillCommitActivity activity;

    AlipaySuccessCallback(BillCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(BaseResult bean) {
        if (!TextUtils.isEmpty(bean.getInfo())) {
            ToastUtils.showShortToast(activity.context, bean.getInfo());
        }
    }
}
