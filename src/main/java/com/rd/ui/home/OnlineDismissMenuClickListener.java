/*
 * On click, starts the activity's openScanner and then closes the popup menu.
 */
package com.rd.ui.home;

import android.view.View;

class OnlineDismissMenuClickListener implements View.OnClickListener {
    final OnlineActivity activity;

    OnlineDismissMenuClickListener(OnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openScanner();
        activity.popupWindow.dismiss();
    }
}
