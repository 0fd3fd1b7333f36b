/*
 * Dismisses the TipDialog on click, with no other effect.
 */
package com.rd.views;

import android.view.View;

class TipCloseListener implements View.OnClickListener {
    final TipDialog dialog;

    TipCloseListener(TipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
