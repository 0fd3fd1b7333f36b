/*
 * Opens the staff list with its mIv overlay.
 */
package com.rd.ui.home;

import android.view.View;

class SalesShowListener implements View.OnClickListener{
    final BookActivity activity;
    SalesShowListener(BookActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.mLvSales.setVisibility(View.VISIBLE);
        activity.mIv.setVisibility(View.VISIBLE);
        // The adapter gets the stored index and is refreshed, so the earlier choice is marked each
        // time the list reopens.
        activity.salesAdapter.setSelectedPosition(activity.selectedSalesIndex);
        activity.salesAdapter.notifyDataSetChanged();
    }
}
