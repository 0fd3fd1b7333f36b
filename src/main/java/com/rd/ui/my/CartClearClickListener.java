/*
 * Asks for confirmation before clearing the cart, and only when totalCount is above zero; the
 * dialog's confirm button is wired to CartClearConfirmListener.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.views.TipDialog;

class CartClearClickListener implements View.OnClickListener {
	final CartActivity2 activity;

	CartClearClickListener(CartActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.totalCount > 0) {
			activity.tipDialog = new TipDialog(activity.context, true, "确定清空购物车?", "");
			activity.tipDialog.show();
			activity.tipDialog.setConfirmListener(new CartClearConfirmListener(this));
		}
	}
}
