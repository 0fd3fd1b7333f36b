package com.rd.ui.mystore;

import com.rd.event.Sku;
import com.rd.netdata.bean.PrePayData;
import com.rd.netdata.result.PrePayResult;
import com.rd.request.PrePayInfoRequest;
import com.rd.util.NumberUtils;
import com.rd.views.Tip2Dialog;

/**
 * What the orders cost after their cards and coupons. The settlement ids, comma-joined, go into
 * remark, which the online payment and the status query send. With something left to pay the
 * pay-way dialog opens, and its choice comes back as an Amount event; with nothing left the cards
 * and coupons have paid the orders.
 */
class PrePayCallback implements PrePayInfoRequest.Callback {
    final BillCommitActivity activity;

    PrePayCallback(BillCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(PrePayResult bean) {
        activity.loadingDialog.dismiss();
        double total = 0;
        String settleIds = "";
        if (bean.getData() != null) {
            for (PrePayData data : bean.getData().values()) {
                total += data.getPayMoney();
                if (data.getSettleId() > 0) {
                    settleIds += data.getSettleId() + ",";
                }
            }
        }
        if (settleIds.endsWith(",")) {
            settleIds = settleIds.substring(0, settleIds.length() - 1);
        }
        activity.remark = settleIds;
        if (total > 0) {
            new Tip2Dialog(activity.context, true, "支付", "还需支付" + NumberUtils.formatTwoDecimals(total) + "元",
                    total, activity.orderType).show();
        } else {
            activity.onEventMainThread(new Sku("0"));
        }
    }
}
