/*
 * On confirm, calls the popup's loadCart, then dismisses whichever dialog owner.tipDialog holds at
 * that moment.
 */
package com.rd.views;

import android.view.View;

class ClearCartConfirmListener implements View.OnClickListener {

    final  ClearCartClickListener owner;

    ClearCartConfirmListener(ClearCartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.loadCart();
        owner.owner.tipDialog.dismiss();
    }
}
