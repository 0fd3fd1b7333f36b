/*
 * Cancel button that only dismisses the edit dialog and never calls its callback.
 */
package com.rd.views;

import android.view.View;

class EditDialogCancelListener implements View.OnClickListener {
	final EditDialog dialog;

	EditDialogCancelListener(EditDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
