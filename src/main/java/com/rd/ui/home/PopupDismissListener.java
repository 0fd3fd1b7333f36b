/*
 * Runs when the type popup is dismissed and always hides the mIvbg view. If the popup still
 * reports that it is showing, it is dismissed again first.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final SearchServiceGoodActivity activity;

    PopupDismissListener(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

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
