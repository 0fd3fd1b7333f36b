/*
 * Minus button in the goods detail dialog. It lowers the displayed quantity by one but never below
 * 1, and a shown 1 stays 1.
 */
package com.rd.views;

import android.view.View;

class GoodsNumberDecreaseListener implements View.OnClickListener {
	final GoodDetailDialog dialog;

	GoodsNumberDecreaseListener(GoodDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The quantity lives only in the TextView text. Non-numeric text throws
		// NumberFormatException.
		int cur = Integer.valueOf("" + dialog.tvNumber.getText());
		if (cur > 1) {
			dialog.tvNumber.setText("" + --cur);
		}
	}
}
