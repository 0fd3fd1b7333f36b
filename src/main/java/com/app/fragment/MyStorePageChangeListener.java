/*
 * Keeps the store banner's point indicator on the page the ViewPager selects; scroll callbacks are
 * ignored.
 */
package com.app.fragment;

import android.support.v4.view.ViewPager;

class MyStorePageChangeListener implements ViewPager.OnPageChangeListener {
    final MyStoreFragment fragment;

    MyStorePageChangeListener(MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // arg0 is the index of the newly selected page.
        fragment.pointIndicator.setCurrentItem(arg0);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
