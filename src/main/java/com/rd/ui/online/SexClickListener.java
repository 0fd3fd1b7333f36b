/*
 * Opens the sex picker on the add-friends screen.
 */
package com.rd.ui.online;

import android.view.View;

class SexClickListener implements View.OnClickListener {
    final AddFriendsActivity activity;

    SexClickListener(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The choice comes back through AddFriendsSexPickerListener.
        activity.sexPicker.show();
    }
}
