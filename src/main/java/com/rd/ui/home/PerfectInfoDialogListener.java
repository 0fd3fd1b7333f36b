/*
 * Confirm handler for the no-car dialog shown by StoreBookClickListener. It opens
 * PerfectInfoActivity and dismisses the dialog. Unlike the two car-info listeners in this package,
 * it passes no "CARNO" extra; its dialog appears when the member's car list is empty.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class PerfectInfoDialogListener implements View.OnClickListener{
    final StoreBookClickListener parent;
    final TipSimpleDialog tipSimpleDialog;
    PerfectInfoDialogListener(StoreBookClickListener parent,TipSimpleDialog tipSimpleDialog){
        this.parent = parent;
        this.tipSimpleDialog = tipSimpleDialog;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.activity.context, PerfectInfoActivity.class);
        parent.activity.startActivity(intent);
        tipSimpleDialog.dismiss();
    }
}
