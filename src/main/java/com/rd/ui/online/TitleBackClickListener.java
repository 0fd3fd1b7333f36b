/*
 * The title back button closes the friend info screen.
 */
package com.rd.ui.online;

import android.view.View;

class TitleBackClickListener implements View.OnClickListener {
    final FriInfoActivity activity;

    TitleBackClickListener(FriInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() sets result 1010 for the caller.
        activity.finish();
    }
}
