/*
 * Reacts to the online popup closing by setting mIvbg to GONE. If the popup still reports that it
 * is showing, the listener dismisses it first.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.PopupWindow;

class OnlinePopupDismissListener implements PopupWindow.OnDismissListener {
    final OnlineActivity activity;

    OnlinePopupDismissListener(OnlineActivity activity) {this.activity = activity;}

    @Override
    public void onDismiss() {
        if (activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
            activity.mIvbg.setVisibility(View.GONE);
        } else {
            activity.mIvbg.setVisibility(View.GONE);
        }
    }
}
