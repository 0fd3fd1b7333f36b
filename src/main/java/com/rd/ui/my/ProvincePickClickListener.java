/*
 * Province picks need no precondition; mode 1 is set before showProvinces so a tapped row is read
 * as a province.
 */
package com.rd.ui.my;

import android.view.View;

class ProvincePickClickListener implements View.OnClickListener {
    final ModifyInfoActivity activity;

    ProvincePickClickListener(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.pendingProvinceIndex = 1;
        activity.showProvinces();
    }
}
