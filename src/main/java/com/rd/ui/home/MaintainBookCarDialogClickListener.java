/*
 * Confirm handler for the incomplete-car dialog that MaintainBookCarPickerListener raises. Through
 * the parent listener's activity, it opens PerfectInfoActivity with the current car number as
 * CARNO, then dismisses the dialog.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class MaintainBookCarDialogClickListener implements View.OnClickListener {
    final MaintainBookCarPickerListener parent;
    final TipSimpleDialog dialog;

    MaintainBookCarDialogClickListener(MaintainBookCarPickerListener parent, TipSimpleDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.activity.context, PerfectInfoActivity.class);
        intent.putExtra("CARNO", parent.activity.carNo);
        parent.activity.startActivity(intent);
        dialog.dismiss();
    }
}
