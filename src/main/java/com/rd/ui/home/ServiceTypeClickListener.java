package com.rd.ui.home;

import android.view.View;

class ServiceTypeClickListener implements View.OnClickListener {
    final SearchServiceGoodActivity activity;

    ServiceTypeClickListener(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

    /**
     * searchType 1 goes with the service label; the popup closes after the choice.
     */
    @Override
    public void onClick(View v) {
        activity.searchType = 1;
        activity.mTvTypeName.setText("服务");
        activity.popupWindow.dismiss();
    }
}
