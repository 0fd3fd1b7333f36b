/*
 * Confirm button of the clear-cart dialog. It calls the activity's loadWorkHourLevels and then
 * dismisses the dialog stored in tipDialog.
 */
package com.rd.ui.home;

import android.view.View;

class ConfirmClearCartDialogListener implements View.OnClickListener {
    final ConfirmClearCartClickListener parent;

    ConfirmClearCartDialogListener(ConfirmClearCartClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.loadWorkHourLevels();
        parent.activity.tipDialog.dismiss();
    }
}
