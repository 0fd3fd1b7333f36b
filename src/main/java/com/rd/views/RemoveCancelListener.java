/*
 * Dismisses the remove dialog without removing anything.
 */
package com.rd.views;

import android.view.View;

class RemoveCancelListener implements View.OnClickListener {

    final RemoveDialog dialog;

    RemoveCancelListener(RemoveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
