/*
 * Forwards a click to the activity's deleteFriend, which does the removal work.
 */
package com.rd.ui.online;

import android.view.View;

class FriInfoStaffClickListener implements View.OnClickListener {
    final FriInfoActivity activity;

    FriInfoStaffClickListener(FriInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.deleteFriend();
    }
}
