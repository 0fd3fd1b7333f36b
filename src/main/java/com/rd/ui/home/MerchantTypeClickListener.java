/*
 * Sets searchType to 2 with the merchant label and closes the popup; FlowItemClickListener posts
 * this value with each history search.
 */
package com.rd.ui.home;

import android.view.View;

class MerchantTypeClickListener implements View.OnClickListener {
    final SearchServiceGoodActivity activity;

    MerchantTypeClickListener(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchType = 2;
        activity.mTvTypeName.setText("商家");
        activity.popupWindow.dismiss();
    }
}
