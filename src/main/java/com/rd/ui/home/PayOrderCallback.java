/*
 * Handles the reply to a single appointment order. The returned order is wrapped in a list and
 * sent to BillCommitActivity with the store id, and the pay screen closes. With no order, a toast
 * shows and the screen stays open.
 */
package com.rd.ui.home;

import android.content.Intent;

import com.rd.netdata.result.MakeAppoResult;
import com.rd.request.AppointmentRequest2;
import com.rd.ui.mystore.BillCommitActivity;
import com.rd.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class PayOrderCallback implements AppointmentRequest2.AppointmentCallback {
    final PayActivity activity;

    PayOrderCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        // Failure closes the dialog and shows a toast, leaving the pay screen open.
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
        ToastUtils.showLongToast(activity.context, "预约失败");
    }

    @Override
    public void onSuccess(MakeAppoResult result) {
        // Wrapping keeps the CART_LIST extra a list, the same shape CreateOrderCallback sends.
        List logs = new ArrayList<>();
        if (result.getData() != null && result.getData().getOrder() != null)
            logs.add(result.getData().getOrder());
        if (logs.size() > 0) {
            Intent intent = new Intent(activity.context, BillCommitActivity.class);
            intent.putExtra("CART_LIST", (Serializable) logs);
            intent.putExtra("CART_STOREID", activity.storeId);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ToastUtils.showShortToast(activity.context, "订单为空");
        }
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
    }
}
