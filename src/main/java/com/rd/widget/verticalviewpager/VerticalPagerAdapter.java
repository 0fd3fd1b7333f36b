package com.rd.widget.verticalviewpager;

import android.support.v4.view.PagerAdapter;

/**
 * The pages of a VerticalViewPager; the same contract as a PagerAdapter.
 */
public abstract class VerticalPagerAdapter extends PagerAdapter {
}
