/*
 * Plus button in the goods detail dialog. It raises the displayed quantity by one, with no upper
 * bound checked here.
 */
package com.rd.views;

import android.view.View;

class GoodsNumberIncreaseListener implements View.OnClickListener {
	final GoodDetailDialog dialog;

	GoodsNumberIncreaseListener(GoodDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		int cur = Integer.valueOf("" + dialog.tvNumber.getText());
		dialog.tvNumber.setText("" + ++cur);
	}
}
