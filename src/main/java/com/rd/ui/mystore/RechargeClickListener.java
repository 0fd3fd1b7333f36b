/*
 * Confirms on the pay screen. Buying goes straight to submitPay, and topping up first needs an
 * amount.
 */
package com.rd.ui.mystore;

import android.text.TextUtils;
import android.view.View;

import com.rd.util.ToastUtils;

/**
 * Confirm: buying orders the card; topping up orders the amount typed in the price box.
 */
class RechargeClickListener implements View.OnClickListener {
    final PayCardActivity activity;

    RechargeClickListener(PayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isPay) {
            activity.submitPay();
        } else {
            // Trimming makes a box holding only spaces count as empty and show the toast.
            String amount = activity.mTvPrice.getText().toString().trim();
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.showShortToast(activity.context, "请输入充值金额");
            } else {
                // The amount goes as the trimmed text, not parsed into a number.
                activity.submitAppointment("doRechargeCard", amount);
            }
        }
    }
}
