/*
 * Collapses the MyCar2Activity car list and clears enabled, so EditToggleListener expands the list
 * on its next click.
 */
package com.rd.ui.my;

import android.view.View;

/**
 * 收起车辆列表
 */
class EditCancelListener implements View.OnClickListener {

    final MyCar2Activity activity;

    EditCancelListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.enabled = false;
        activity.titleBar.setExpanded(false);
        activity.hideSelectPanel();
    }
}
