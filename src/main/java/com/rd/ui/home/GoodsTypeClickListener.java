/*
 * Sets searchType to 0 with the goods label and closes the popup; FlowItemClickListener posts this
 * value with each history search.
 */
package com.rd.ui.home;

import android.view.View;

class GoodsTypeClickListener implements View.OnClickListener {
    final SearchServiceGoodActivity activity;

    GoodsTypeClickListener(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchType = 0;
        activity.mTvTypeName.setText("商品");
        activity.popupWindow.dismiss();
    }
}
