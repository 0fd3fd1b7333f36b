/*
 * Reacts to the outcome of a bill payment started from BillCommitActivity. A pending result only
 * shows a toast. Success posts a Note event, reloads member info and shows a result dialog whose
 * confirm button leaves the screen. Failure shows a toast and has the activity query the payment
 * status again.
 */
package com.rd.ui.mystore;

import com.rd.animation.PayCallback;
import com.rd.event.Note;
import com.rd.netdata.result.AppPayingResult;
import com.rd.util.ToastUtils;
import com.rd.views.TipSimpleDialog;

import de.greenrobot.event.EventBus;

class BillPayCallback implements PayCallback {
    final BillCommitActivity activity;
    BillPayCallback(BillCommitActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPending() {
        ToastUtils.showShortToast(activity.context, "支付结果确认中");
    }
    @Override
    public void onSuccess(AppPayingResult myData) {
        EventBus.getDefault().post(new Note());
        activity.loadMemberInfo();
        final TipSimpleDialog dialog = new TipSimpleDialog(activity.context, true, "支付结果", "支付成功!");
        dialog.show();

        // The listener is given this callback rather than the activity, and reaches the bill
        // screen's flags and car number through its activity field.
        dialog.setConfirmListener(new PayResultClickListener( this,dialog));
    }
        @Override
    public void onFailure() {
        ToastUtils.showShortToast(activity.context, "支付失败");
        activity.queryPayStatus();
    }
}
