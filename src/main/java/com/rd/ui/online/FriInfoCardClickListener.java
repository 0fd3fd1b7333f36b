/*
 * Shows a QR code dialog for the viewed contact, but only when userType is 1 or 3; for any other
 * type the click does nothing.
 */
package com.rd.ui.online;

import android.view.View;

import com.rd.views.QrCodeDialog;

class FriInfoCardClickListener implements View.OnClickListener {
    final FriInfoActivity activity;

    FriInfoCardClickListener(FriInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.userType == 1 || activity.userType == 3)
            new QrCodeDialog(activity.context, true, activity.userType, activity.friendUuid).show();
    }
}
