/*
 * Handles the scan entry of OnlineFragment's popup menu: it starts a scan through
 * startScanWithPermission, then closes the popup.
 */
package com.app.fragment;

import android.view.View;

class OnlinePopupActionListener implements View.OnClickListener {
    final OnlineFragment fragment;

    OnlinePopupActionListener(OnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startScanWithPermission();
        fragment.popupWindow.dismiss();
    }
}
