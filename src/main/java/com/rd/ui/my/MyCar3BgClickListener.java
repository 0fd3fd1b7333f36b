/*
 * Tapping the background collapses the MyCar3Activity car list and clears initialized, so
 * MyCar3TitleClickListener expands the list on its next click.
 */
package com.rd.ui.my;

import android.view.View;

/**
 * 取消选择车辆
 */
class MyCar3BgClickListener implements View.OnClickListener {

    final MyCar3Activity activity;

    MyCar3BgClickListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initialized = false;
        activity.titleBar.setExpanded(false);
        activity.hideCarList();
    }
}
