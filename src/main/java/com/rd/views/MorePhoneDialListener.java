/*
 * Opens the system dialer filled with the number given at construction, then dismisses the dialog;
 * the DIAL action shows the number without placing the call.
 */
package com.rd.views;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MorePhoneDialListener implements View.OnClickListener {

    final MorePhoneDialog dialog;
    final String phone;

    MorePhoneDialListener(MorePhoneDialog dialog, String phone) {
        this.dialog = dialog;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("tel:" + phone);
        Intent phoneIntent = new Intent("android.intent.action.DIAL", uri);
        dialog.getContext().startActivity(phoneIntent);
        dialog.dismiss();
    }
}
