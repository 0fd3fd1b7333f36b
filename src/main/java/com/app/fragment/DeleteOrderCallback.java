/*
 * Reacts to a withdraw-order request made for one row of MyWashCarOrderFragment's order list. On
 * failure it dismisses the loading dialog and shows a failure toast. On success it removes the row
 * at the stored position, refreshes the adapter, dismisses the dialog and shows a success toast.
 */
package com.app.fragment;

import com.rd.util.ToastUtils;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.WithdrawOrderRequest;

class DeleteOrderCallback implements WithdrawOrderRequest.WithdrawOrderListener {
    final MyWashCarOrderFragment fragment;
    final int position;

    DeleteOrderCallback(MyWashCarOrderFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onFailure() {
        if (fragment.activity.loadingDialog != null) {
            fragment.activity.loadingDialog.dismiss();
        }
        ToastUtils.showShortToast(fragment.activity, "订单删除失败");
    }

    @Override
    public void onSuccess(ErrorResult result) {
        fragment.orders.remove(position);
        fragment.orderAdapter.notifyDataSetChanged();
        if (fragment.activity.loadingDialog != null) {
            fragment.activity.loadingDialog.dismiss();
        }
        ToastUtils.showShortToast(fragment.activity, "订单删除成功");
    }
}
