/*
 * Dismisses the cart popup window when its close view is clicked.
 */
package com.rd.views;

import android.view.View;

class SheetCloseListener implements View.OnClickListener {

    final CartPopupWindow owner;

    SheetCloseListener(CartPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
