/*
 * Handles the reply to an order request that returns a list of orders. A non-empty list opens
 * BillCommitActivity with it. The pay screen closes on every success path; on failure it stays
 * open behind a toast.
 */
package com.rd.ui.home;

import android.content.Intent;

import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.result.MyOrderListResult;
import com.rd.request.AppointSerialRequest;
import com.rd.ui.mystore.BillCommitActivity;
import com.rd.util.ToastUtils;

import java.io.Serializable;
import java.util.List;

class CreateOrderCallback implements AppointSerialRequest.AppointSerialCallback {
    final PayActivity activity;

    CreateOrderCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
        ToastUtils.showLongToast(activity.context, "预约失败");
    }

    @Override
    public void onSuccess(MyOrderListResult result) {
        List<MyOrderListData> logs = result.getData();
        if (logs != null && logs.size() > 0) {
            Intent intent = new Intent(activity.context, BillCommitActivity.class);
            // The list is cast to Serializable to fit the intent extra, so the list type the
            // server result returns must implement it.
            intent.putExtra("CART_LIST", (Serializable) logs);
            activity.startActivity(intent);
            Intent intent1 = new Intent();
            // Result code 1021 is set only when orders came back, so the caller can tell this case
            // apart.
            activity.setResult(1021, intent1);
            activity.finish();
        } else {
            ToastUtils.showShortToast(activity.context, "订单为空");
        }
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();
        activity.finish();
    }
}
