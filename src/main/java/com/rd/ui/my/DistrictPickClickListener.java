/*
 * Opens the district list only once a city is set; otherwise a toast asks for one. Mode 3 makes
 * the next row tap set the district.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.util.ToastUtils;

class DistrictPickClickListener implements View.OnClickListener {
    final ModifyInfoActivity activity;

    DistrictPickClickListener(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // A null myInfo or a negative Cno, as a new province pick leaves, counts as no city.
        if (activity.myInfo == null || activity.myInfo.getCno() < 0) {
            ToastUtils.showLongToast(activity.context, "请选择所在市");
            return;
        }
        activity.pendingProvinceIndex = 3;
        activity.showDistricts();
    }
}
