/*
 * Hides the staff list and its mIv overlay together, undoing SalesShowListener without changing
 * the current selection.
 */
package com.rd.ui.home;

import android.view.View;

class SalesHideListener implements View.OnClickListener{
    final BookActivity activity;
    SalesHideListener(BookActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.mLvSales.setVisibility(View.GONE);
        activity.mIv.setVisibility(View.GONE);
    }
}
