/*
 * Opens QrCodeDialog for the stored member's uuid with the arguments true and 3; loadMember must
 * return a member for this to work.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.views.QrCodeDialog;

class ShowAvatarDialogClickListener implements View.OnClickListener {
    final ModifyInfoActivity activity;

    ShowAvatarDialogClickListener(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        new QrCodeDialog(activity.context, true, 3, activity.app.loadMember().getUuid()).show();
    }
}
