/*
 * Click listener that dismisses the ActivityDialog passed to its constructor, whichever view was
 * clicked.
 */
package com.rd.views;

import android.view.View;

class ActivityDialogDismissListener implements View.OnClickListener {
  final ActivityDialog dialog;

  ActivityDialogDismissListener(ActivityDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
