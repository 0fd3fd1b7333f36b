package com.rd.ui.mystore;

import android.view.View;

/**
 * Closes the staff list and its overlay without changing the choice.
 */
class HideSalesListListener implements View.OnClickListener {
    final PayCardActivity activity;

    HideSalesListListener(PayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mLvSales.setVisibility(View.GONE);
        activity.mIv.setVisibility(View.GONE);
    }
}
