/*
 * Confirms leaving the group from the tip dialog: the dialog is dismissed first, then the
 * activity's quitGroup runs.
 */
package com.rd.ui.online;

import android.view.View;

import com.rd.views.TipDialog;

class TipDialogConfirmListener implements View.OnClickListener {
    final GroupInfoActivity activity;
    final TipDialog dialog;

    TipDialogConfirmListener(GroupInfoActivity activity, TipDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.quitGroup();
    }
}
