/*
 * Asks for confirmation before clearing StoreDetailActivity2's cart, and does nothing when
 * cartCount is zero or less. The dialog is kept in activity.tipDialog so that its confirm listener
 * can dismiss it.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.views.TipDialog;

class ConfirmClearCartClickListener implements View.OnClickListener {
    final StoreDetailActivity2 activity;

    ConfirmClearCartClickListener(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //点击清空购物车后
        if (activity.cartCount > 0) {
            activity.tipDialog = new TipDialog(activity.context, true,
                    "确定清空购物车?", "");
            activity.tipDialog.show();
            activity.tipDialog.setConfirmListener(new ConfirmClearCartDialogListener(this));
        }
    }
}
