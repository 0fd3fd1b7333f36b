/*
 * Keeps StoreDetailActivity2's banner helper in step with the ViewPager by passing each selected
 * page to the helper as its current item. Scroll progress and scroll-state changes are ignored.
 */
package com.rd.ui.home;

import android.support.v4.view.ViewPager;

class PagerChangeListener implements ViewPager.OnPageChangeListener {
    final StoreDetailActivity2 activity;
    PagerChangeListener(StoreDetailActivity2 activity){
        this.activity = activity;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.bannerHelper.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
