/*
 * Keeps the point indicator of GoodDetail2Activity's image pager on the selected page; scroll
 * progress and state changes are ignored, only page selection moves it.
 */
package com.rd.ui.home;

import android.support.v4.view.ViewPager;

class GoodDetail2PageChangeListener implements ViewPager.OnPageChangeListener {
    final GoodDetail2Activity activity;

    GoodDetail2PageChangeListener(GoodDetail2Activity activity) {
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
        activity.pointIndicator.setCurrentItem(arg0);
    }

}
