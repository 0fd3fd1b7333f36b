/*
 * Click listener that dismisses the MorePhoneDialog given to its constructor, ignoring which view
 * was clicked.
 */
package com.rd.views;

import android.view.View;

class MorePhoneDialogDismissListener implements View.OnClickListener {
  final MorePhoneDialog dialog;

  MorePhoneDialogDismissListener(MorePhoneDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
