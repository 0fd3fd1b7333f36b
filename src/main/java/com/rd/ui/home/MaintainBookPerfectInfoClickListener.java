/*
 * Confirm handler for a tip dialog that takes MaintainBookActivity directly. It opens
 * PerfectInfoActivity with the current carNo as CARNO, then dismisses the dialog, like the two
 * parent-based dialog listeners.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class MaintainBookPerfectInfoClickListener implements View.OnClickListener {
    final MaintainBookActivity activity;
    final TipSimpleDialog dialog;

    MaintainBookPerfectInfoClickListener(MaintainBookActivity activity, TipSimpleDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, PerfectInfoActivity.class);
        intent.putExtra("CARNO", activity.carNo);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
