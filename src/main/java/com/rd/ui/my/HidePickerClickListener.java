/*
 * Hides mLvSales and mIv together, the same pair the region callbacks make visible.
 */
package com.rd.ui.my;

import android.view.View;

class HidePickerClickListener implements View.OnClickListener {
    final ModifyInfoActivity activity;

    HidePickerClickListener(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.mLvSales.setVisibility(View.GONE);
        activity.mIv.setVisibility(View.GONE);
    }
}
