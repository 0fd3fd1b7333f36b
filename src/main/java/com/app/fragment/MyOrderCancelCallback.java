/*
 * Handles the result of withdrawing an order for the order fragment. Both outcomes dismiss the
 * host activity's loading dialog and show a toast, and only success triggers a list refresh.
 */
package com.app.fragment;

import com.rd.netdata.result.ErrorResult;
import com.rd.request.WithdrawOrderRequest2;
import com.rd.util.ToastUtils;

class MyOrderCancelCallback implements WithdrawOrderRequest2.WithdrawOrderListener {
    final MyOrderFragment fragment;
    MyOrderCancelCallback(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {

        if (fragment.activity.loadingDialog != null)
            fragment.activity.loadingDialog.dismiss();

        // Failure leaves the order list untouched, so the row keeps its old status.
        ToastUtils.showShortToast(fragment.activity, "订单取消失败");
    }

    @Override
    public void onSuccess(ErrorResult result) {

        if (fragment.activity.loadingDialog != null)
            fragment.activity.loadingDialog.dismiss();

        // The refresh runs before the success toast is shown.
        fragment.ptrHelper.refreshing();
        ToastUtils.showShortToast(fragment.activity, "订单取消成功");
    }
}
