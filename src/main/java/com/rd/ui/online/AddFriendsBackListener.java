package com.rd.ui.online;

import android.view.View;

class AddFriendsBackListener implements View.OnClickListener {
    final AddFriendsActivity activity;

    AddFriendsBackListener(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same as the back key: result 1014 makes the caller reload its contacts.
        activity.setResult(1014);
        activity.finish();
    }
}
