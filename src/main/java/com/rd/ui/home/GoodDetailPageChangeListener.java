/*
 * Moves GoodDetailActivity's banner controller to the page the pager selects, so the banner
 * follows swipes; scroll progress and state changes are ignored.
 */
package com.rd.ui.home;

import android.support.v4.view.ViewPager;

class GoodDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final GoodDetailActivity activity;

    GoodDetailPageChangeListener(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        activity.bannerController.setCurrentItem(arg0);
    }

}
