/*
 * Applies a tapped staff row in BookActivity. It records the index, takes that person's ID from
 * headerList as the remark, shows the display text in the chosen-staff row, and closes the list
 * and its overlay.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.AdapterView;

class SalesItemClickListener implements AdapterView.OnItemClickListener{
    final BookActivity activity;
    SalesItemClickListener(BookActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedSalesIndex = position;
        activity.remark = activity.headerList.get(position);
        activity.mTvSales.setText(activity.salesItems.get(position));
        activity.mLlytSales.setVisibility(View.VISIBLE);
        activity.mLvSales.setVisibility(View.GONE);
        activity.mIv.setVisibility(View.GONE);
    }
}
