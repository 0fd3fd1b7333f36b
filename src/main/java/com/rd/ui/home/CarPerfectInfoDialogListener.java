/*
 * Confirm handler for a dialog owned by AutoBookCarPickerListener. It opens PerfectInfoActivity
 * with the activity's selected car number under "CARNO" and then dismisses the dialog. It reaches
 * the activity through parent.activity.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class CarPerfectInfoDialogListener implements View.OnClickListener{
    final TipSimpleDialog dialog;
    final AutoBookCarPickerListener parent;
    CarPerfectInfoDialogListener(AutoBookCarPickerListener parent,TipSimpleDialog dialog){
        this.parent = parent;
        this.dialog  =dialog;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.activity.context, PerfectInfoActivity.class);
        intent.putExtra("CARNO", parent.activity.selectedCarNo);
        parent.activity.startActivity(intent);
        dialog.dismiss();
    }
}
