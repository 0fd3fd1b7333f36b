/*
 * Dismisses the SaoYiSaoDialog when the view it is attached to is clicked.
 */
package com.rd.views;

import android.view.View;

class SaoYiSaoCancelListener implements View.OnClickListener{

    final SaoYiSaoDialog dialog;

    SaoYiSaoCancelListener(SaoYiSaoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
