package com.rd.ui.mystore;

import android.content.Intent;
import android.view.View;

import com.rd.ui.home.MainActivity;
import com.rd.views.TipSimpleDialog;

/**
 * Paying at the store: closes the pay screen and shows the order tab "待付款" (SElECT 2), where the
 * order waits for payment.
 */
class FinishToMainListener implements View.OnClickListener {
    final BillCommitActivity activity;
    final TipSimpleDialog dialog;

    FinishToMainListener(BillCommitActivity activity, TipSimpleDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
        Intent intent = new Intent(activity.context, MainActivity.class);
        intent.putExtra("MAIN_PAGE", "2");
        intent.putExtra("CARNO", activity.carNo);
        intent.putExtra("SElECT", 2);
        activity.startActivity(intent);
    }
}
