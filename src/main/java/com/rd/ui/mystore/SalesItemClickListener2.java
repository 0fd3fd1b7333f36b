package com.rd.ui.mystore;

import android.view.View;
import android.widget.AdapterView;

/**
 * The staff member picked in the list becomes the seller of the card: payNote takes the staff ID
 * and the row shows the name.
 */
class SalesItemClickListener2 implements AdapterView.OnItemClickListener {
    final PayCardActivity activity;

    SalesItemClickListener2(PayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedIndex = position;
        activity.payNote = activity.saleOptions.get(position);
        activity.mTvSales.setText(activity.salesNames.get(position));
        activity.mLvSales.setVisibility(View.GONE);
        activity.mIv.setVisibility(View.GONE);
    }
}
