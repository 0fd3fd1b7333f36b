/*
 * Shows a toast on the recharge screen when clicked; no amount is read and no request is sent
 * here.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.util.ToastUtils;

class RechargeClickListener implements View.OnClickListener {
    final RechargeActivity activity;

    RechargeClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showShortToast(activity,"充值");
    }
}
