/*
 * Handles a failed appointment request by dismissing the bill activity's loading dialog, if there
 * is one, and showing a long failure toast. A successful result is ignored.
 */
package com.rd.ui.mystore;

import com.rd.netdata.result.MyOrderListResult;
import com.rd.request.AppointSerialRequest;
import com.rd.util.ToastUtils;

class ReservationCallback implements AppointSerialRequest.AppointSerialCallback {
    BillCommitActivity activity;
    @Override
    public void onFailure() {
        if(activity.loadingDialog != null){
            activity.loadingDialog.dismiss();
        }
        ToastUtils.showLongToast(activity.context, "预约失败");
    }
    @Override
    public void onSuccess(MyOrderListResult result) {
    }
}
