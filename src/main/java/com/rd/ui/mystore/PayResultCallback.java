package com.rd.ui.mystore;

import com.rd.netdata.result.StringResult;
import com.rd.request.PaySettleRequest;

/**
 * The server's pay info for the online payment, handed to the payment client: WeChat for payType
 * 1, Alipay otherwise (the server is told 1 for both Alipay choices).
 */
class PayResultCallback implements PaySettleRequest.PayCallback {
    final BillCommitActivity activity;

    PayResultCallback(BillCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(StringResult result) {
        activity.loadingDialog.dismiss();
        if (activity.payType == 1) {
            activity.showToast(result.getData());
        } else {
            activity.showMessage(result.getData());
        }
    }
}
