/*
 * Forwards banner page changes from the ViewPager to the fragment's weatherController; scroll
 * progress and scroll-state changes are ignored.
 */
package com.app.fragment;

import android.support.v4.view.ViewPager;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomePageFragment fragment;

    HomePageChangeListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * arg0 is the index of the newly selected page, passed on unchanged, so pager and controller
     * indexes must match.
     */
    @Override
    public void onPageSelected(int arg0) {
        // Keeps the banner dots on the page just selected.
        fragment.weatherController.setCurrentItem(arg0);
    }
}
