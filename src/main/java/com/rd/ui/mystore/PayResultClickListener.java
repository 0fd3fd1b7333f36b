/*
 * Handles the confirm tap on the payment-success dialog. It closes the bill screen and the dialog,
 * then opens a follow-up screen chosen from the bill activity's flags, always passing the car
 * number along.
 */
package com.rd.ui.mystore;

import android.content.Intent;
import android.view.View;

import com.rd.ui.home.MainActivity;
import com.rd.ui.my.MyWashCarOrderActivity;
import com.rd.views.TipSimpleDialog;

class PayResultClickListener implements View.OnClickListener {
    final BillPayCallback payCallback;
    final TipSimpleDialog dialog;

    PayResultClickListener(BillPayCallback payCallback, TipSimpleDialog dialog) {
        this.payCallback = payCallback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        // finish only schedules the activity to close, so its context and startActivity below
        // still work within this call.
        payCallback.activity.finish();
        dialog.dismiss();
        // autoWorkCar takes priority over isMember. If set, the wash-car order screen opens with
        // SELECT 1. Otherwise MainActivity opens on page "2" with SElECT 4 for members and 3 for
        // everyone else.
        if (payCallback.activity.autoWorkCar){
            Intent intent=new Intent(payCallback.activity.context, MyWashCarOrderActivity.class);
            intent.putExtra("SELECT",1);
            intent.putExtra("CARNO",payCallback.activity.carNo);
            payCallback.activity.startActivity(intent);
        }else if (payCallback.activity.isMember){
            Intent intent=new Intent(payCallback.activity.context, MainActivity.class);
            intent.putExtra("MAIN_PAGE", "2");
            intent.putExtra("CARNO",payCallback.activity.carNo);
            intent.putExtra("SElECT",4);
            payCallback.activity.startActivity(intent);
        }else{
            Intent intent=new Intent(payCallback.activity.context, MainActivity.class);
            intent.putExtra("MAIN_PAGE", "2");
            intent.putExtra("CARNO",payCallback.activity.carNo);
            intent.putExtra("SElECT",3);
            payCallback.activity.startActivity(intent);
        }
    }
}
