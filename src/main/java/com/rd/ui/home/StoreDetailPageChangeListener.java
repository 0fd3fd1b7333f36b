/*
 * Keeps StoreDetailActivity's point indicator on the same index as the pager's selected page. The
 * scroll callbacks and scroll-state callbacks are left empty.
 */
package com.rd.ui.home;

import android.support.v4.view.ViewPager;

class StoreDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final StoreDetailActivity activity;

    StoreDetailPageChangeListener(StoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.pointIndicator.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
