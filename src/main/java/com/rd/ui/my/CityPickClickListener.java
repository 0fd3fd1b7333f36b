/*
 * Opens the city list only once a province is set; otherwise a toast asks for one. Mode 2 routes
 * later row taps to the city branch of RegionItemClickListener.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.util.ToastUtils;

class CityPickClickListener implements View.OnClickListener {
    final ModifyInfoActivity activity;

    CityPickClickListener(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // A null myInfo or a negative Pno counts as no province.
        if (activity.myInfo == null || activity.myInfo.getPno() < 0) {
            ToastUtils.showLongToast(activity.context, "请选择所在省");
            return;
        }
        activity.pendingProvinceIndex = 2;
        activity.showCities();
    }
}
