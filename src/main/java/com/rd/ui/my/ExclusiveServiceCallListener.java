/*
 * Asks for confirmation before calling the assigned staff member. A click builds a new tip dialog
 * with the staff mobile number, stores it on the activity and shows it; activity.staff must be
 * set.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.views.TipDialog;

/**
 * 立即拨打电话。
 */
class ExclusiveServiceCallListener implements View.OnClickListener {
    
    final ExclusiveServiceActivity activity;

    ExclusiveServiceCallListener(ExclusiveServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tipDialog = new TipDialog(activity.context, true, "确认拨打客服电话?", activity.staff.getMobile());
        activity.tipDialog.show();
    }

        
}
