/*
 * Shows a toast on the recharge screen when the payment method view is clicked; no method is
 * chosen here.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.util.ToastUtils;

class PayMethodClickListener implements View.OnClickListener {
    final RechargeActivity activity;

    PayMethodClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showShortToast(activity,"选择支付方式");
    }
}
