/*
 * Toggles the MyCar2Activity car list on each click.
 */
package com.rd.ui.my;

import android.view.View;

/**
 * 展开或收起车辆列表
 */
class EditToggleListener implements View.OnClickListener {
    final MyCar2Activity activity;

    EditToggleListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // enabled records whether the list is open; the flag, the title bar expansion and the
        // panel change together so they stay in step.
        if (activity.enabled) {
            activity.enabled = false;
            activity.titleBar.setExpanded(false);
            activity.hideSelectPanel();
        } else {
            activity.enabled = true;
            activity.titleBar.setExpanded(true);
            activity.showSelectPanel();
        }
    }
}
