/*
 * Marks the all-items tab as selected and sets the pager's current item to -1 when clicked.
 */
package com.rd.ui.home;

import android.view.View;

class AllItemClickListener implements View.OnClickListener {
    final SearchServiceGoodActivity activity;

    AllItemClickListener(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mTvAllItem.setSelected(true);
        activity.mViewPager.setCurrentItem(-1);
    }
}
