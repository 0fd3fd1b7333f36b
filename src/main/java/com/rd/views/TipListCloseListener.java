/*
 * Dismisses the card list dialog on click, with no other effect.
 */
package com.rd.views;

import android.view.View;

class TipListCloseListener implements View.OnClickListener{

    final TipListViewDialog dialog;

    TipListCloseListener(TipListViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
