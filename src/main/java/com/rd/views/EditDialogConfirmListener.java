/*
 * Confirm button that hands the text field's current content to the dialog's callback. It does not
 * dismiss the dialog itself.
 */
package com.rd.views;

import android.view.View;

class EditDialogConfirmListener implements View.OnClickListener {
	final EditDialog dialog;

	EditDialogConfirmListener(EditDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// 将输入的内容交给回调
		dialog.callback.onConfirm(dialog.mEtName.getText().toString());
	}
}
