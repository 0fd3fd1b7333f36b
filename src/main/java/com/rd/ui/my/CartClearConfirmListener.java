/*
 * On confirmation, calls loadCars on the cart activity, reached through the outer click listener,
 * then dismisses the dialog.
 */
package com.rd.ui.my;

import android.view.View;

class CartClearConfirmListener implements View.OnClickListener {
	final CartClearClickListener listener;

	CartClearConfirmListener(CartClearClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.activity.loadCars();
		listener.activity.tipDialog.dismiss();
	}
}
