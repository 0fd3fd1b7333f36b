/*
 * Opens the dialer with the dialog's extraText placed after "tel:" unchanged, then dismisses the
 * dialog.
 */
package com.rd.views;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class TipCallListener implements View.OnClickListener{
    final TipDialog dialog;

    TipCallListener(TipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("tel:" + dialog.extraText);
        Intent intent = new Intent("android.intent.action.DIAL", uri);
        dialog.getContext().startActivity(intent);
        dialog.dismiss();
    }
}
