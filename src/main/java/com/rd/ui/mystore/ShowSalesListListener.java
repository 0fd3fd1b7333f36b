package com.rd.ui.mystore;

import android.view.View;

/**
 * Opens the staff list and its overlay, with the current choice marked.
 */
class ShowSalesListListener implements View.OnClickListener {
    final PayCardActivity activity;

    ShowSalesListListener(PayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mLvSales.setVisibility(View.VISIBLE);
        activity.mIv.setVisibility(View.VISIBLE);
        activity.salesAdapter.setSelectedPosition(activity.selectedIndex);
        activity.salesAdapter.notifyDataSetChanged();
    }
}
