/*
 * When the popup closes, the appointment dialog is released and is dismissed if it is still
 * showing. The mIvbg view is hidden in both cases.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    final StoreDetailActivity2 activity;

    PopupDismissListener2(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.appointDialog.release();
        if (activity.appointDialog.isShowing()) {
            activity.appointDialog.dismiss();
            activity.mIvbg.setVisibility(View.GONE);
        } else {
            activity.mIvbg.setVisibility(View.GONE);
        }
    }
}
