/*
 * Confirm handler for the incomplete-car dialog raised by AutoBookSubmitListener. It opens
 * PerfectInfoActivity for the selected car, passing its number as "CARNO", then dismisses the
 * dialog. It reaches the activity through the parent listener rather than holding it directly.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class CarInfoDialogListener implements View.OnClickListener{
    final TipSimpleDialog dialog;
    final AutoBookSubmitListener parent;
    CarInfoDialogListener(AutoBookSubmitListener parent,TipSimpleDialog dialog){
        this.parent =parent;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.activity.context, PerfectInfoActivity.class);
        intent.putExtra("CARNO", parent.activity.selectedCarNo);
        parent.activity.startActivity(intent);
        dialog.dismiss();
    }
}
