/*
 * On confirm, dismisses the dialog first, then calls removeItem with the dialog's message field.
 */
package com.rd.views;

import android.view.View;

class RemoveConfirmListener implements View.OnClickListener {

    final RemoveDialog dialog;

    RemoveConfirmListener(RemoveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.removeItem(dialog.message);
    }
}
