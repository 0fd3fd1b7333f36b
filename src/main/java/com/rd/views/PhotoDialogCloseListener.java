/*
 * Closes the photo dialog on click, with no other effect.
 */
package com.rd.views;

import android.view.View;

class PhotoDialogCloseListener implements View.OnClickListener {

    final PhotoDialog dialog;

    PhotoDialogCloseListener(PhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
