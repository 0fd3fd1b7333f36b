/*
 * Toggles MyCar3Activity's car list on each click.
 */
package com.rd.ui.my;

import android.view.View;

/**
 * 展开或收起车辆列表
 */
class MyCar3TitleClickListener implements View.OnClickListener {

    final MyCar3Activity activity;

    MyCar3TitleClickListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // initialized records whether the list is open; MyCar3BgClickListener and
        // MyCar3ItemClickListener clear it when they collapse the list, which keeps this toggle in
        // step.
        if (activity.initialized) {
            activity.initialized = false;
            activity.titleBar.setExpanded(false);
            activity.hideCarList();
        } else {
            activity.initialized = true;
            activity.titleBar.setExpanded(true);
            activity.showCarList();
        }
    }
}
