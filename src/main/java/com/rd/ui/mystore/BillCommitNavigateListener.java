/*
 * Runs when the payment-success dialog is confirmed. It closes the pay screen and dialog, then
 * picks the next screen from the activity's autoWorkCar and isMember flags. It passes the plate
 * number on in either case.
 */
package com.rd.ui.mystore;

import android.content.Intent;
import android.view.View;

import com.rd.ui.home.MainActivity;
import com.rd.ui.my.MyWashCarOrderActivity;
import com.rd.views.TipSimpleDialog;

/**
 * After a successful payment: closes the pay screen and opens the orders, as PayResultClickListener
 * does for the Alipay result.
 */
class BillCommitNavigateListener implements View.OnClickListener {
    final BillCommitActivity activity;
    final TipSimpleDialog dialog;

    BillCommitNavigateListener(BillCommitActivity activity, TipSimpleDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // finish() only schedules the close, so the activity can still start the next screen
        // below.
        activity.finish();
        dialog.dismiss();
        Intent intent;
        // An automatic car wash opens the wash orders on tab 1. Any other order goes to the main
        // screen's page "2".
        if (activity.autoWorkCar) {
            intent = new Intent(activity.context, MyWashCarOrderActivity.class);
            intent.putExtra("SELECT", 1);
        } else {
            intent = new Intent(activity.context, MainActivity.class);
            intent.putExtra("MAIN_PAGE", "2");
            // The "SElECT" key is spelled as shown, so the receiver must read the same spelling; a
            // member gets tab 4, anyone else tab 3.
            intent.putExtra("SElECT", activity.isMember ? 4 : 3);
        }
        intent.putExtra("CARNO", activity.carNo);
        activity.startActivity(intent);
    }
}
