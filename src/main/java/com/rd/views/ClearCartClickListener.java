/*
 * Opens a new confirmation TipDialog for clearing the cart and stores it in owner.tipDialog, where
 * ClearCartConfirmListener later dismisses it.
 */
package com.rd.views;

import android.view.View;

class ClearCartClickListener implements View.OnClickListener {

    final CartPopupWindow owner;

    ClearCartClickListener(CartPopupWindow owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        owner.tipDialog = new TipDialog(owner.activity, true, "确定清空购物车?", "");
        owner.tipDialog.show();
        owner.tipDialog.setConfirmListener(new ClearCartConfirmListener(this));
    }
}
