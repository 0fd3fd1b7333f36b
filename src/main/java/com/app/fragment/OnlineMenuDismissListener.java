/*
 * Runs when OnlineFragment's popup menu is dismissed. Both branches hide the background view
 * mIvbg, and the popup is dismissed first if it still reports showing.
 */
package com.app.fragment;

import android.view.View;
import android.widget.PopupWindow;

class OnlineMenuDismissListener implements PopupWindow.OnDismissListener {
    final OnlineFragment fragment;

    OnlineMenuDismissListener(OnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        if (fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
            fragment.mIvbg.setVisibility(View.GONE);
        } else {
            fragment.mIvbg.setVisibility(View.GONE);
        }
    }
}
