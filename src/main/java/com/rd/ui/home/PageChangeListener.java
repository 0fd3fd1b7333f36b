package com.rd.ui.home;

import android.support.v4.view.ViewPager;

/**
 * A result page chosen in the pager takes the selection from the all-items label.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final SearchServiceGoodActivity activity;

    PageChangeListener(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.mTvAllItem.setSelected(false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
