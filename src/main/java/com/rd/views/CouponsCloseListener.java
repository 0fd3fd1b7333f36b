/*
 * Close button of the coupons dialog: it dismisses the dialog and then posts a Counter event on
 * the default EventBus.
 */
package com.rd.views;

import android.view.View;

import com.rd.event.Counter;

import de.greenrobot.event.EventBus;

class CouponsCloseListener implements View.OnClickListener {
	final CouponsDialog dialog;

	CouponsCloseListener(CouponsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		dialog.dismiss();

		EventBus.getDefault().post(new Counter());
	}
}
