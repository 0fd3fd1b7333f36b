package com.rd.ui.my;

import com.rd.util.ToastUtils;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.WithdrawOrderRequest2;

class OrderCancelCallback implements WithdrawOrderRequest2.WithdrawOrderListener {
    final MyOrder2Activity activity;
    /**
     * position is the index into activity.orders when the cancel began. The list must not be
     * reordered or shortened before the reply arrives.
     */
    final int position;

    OrderCancelCallback(MyOrder2Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        ToastUtils.showShortToast(activity.context, "订单取消失败");
    }

    @Override
    public void onSuccess(ErrorResult result) {
        activity.orders.get(position).setStatus("4");
        activity.adapter.notifyDataSetChanged();
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        ToastUtils.showShortToast(activity.context, "订单取消成功");
    }
}
