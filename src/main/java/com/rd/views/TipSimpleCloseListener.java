/*
 * Dismisses the TipSimpleDialog on click, with no other effect.
 */
package com.rd.views;

import android.view.View;

class TipSimpleCloseListener implements View.OnClickListener {

    final TipSimpleDialog dialog;

    TipSimpleCloseListener(TipSimpleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
