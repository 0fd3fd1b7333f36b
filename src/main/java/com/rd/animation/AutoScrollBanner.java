package com.rd.animation;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rd.util.DensityUtil;

import java.util.Timer;

/**
 * Image banner: moves its ViewPager one page forward every few seconds and shows one point per
 * image in a LinearLayout, the point of the current image in the selected icon.
 */
public class AutoScrollBanner {

    private static final long PERIOD = 3000;

    Activity activity;
    ViewPager viewPager;
    private LinearLayout pointLayout;
    private Timer timer;

    private int space;
    private int count;
    private int selectedRes;
    private int normalRes;

    public AutoScrollBanner(Activity activity, ViewPager viewPager, LinearLayout pointLayout) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.pointLayout = pointLayout;
    }

    /**
     * space is the gap between points in dp, count the number of images. refresh() draws them.
     */
    public void initPoints(int space, int count, int selectedRes, int normalRes) {
        this.space = space;
        this.count = count;
        this.selectedRes = selectedRes;
        this.normalRes = normalRes;
    }

    /**
     * Draws the points again, the first one selected.
     */
    public void refresh() {
        pointLayout.removeAllViews();
        int gap = DensityUtil.dpToPx(activity, space);
        for (int i = 0; i < count; i++) {
            ImageView point = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = gap / 2;
            params.rightMargin = gap / 2;
            point.setImageResource(i == 0 ? selectedRes : normalRes);
            pointLayout.addView(point, params);
        }
    }

    /**
     * Selects the point of a pager position. A looping pager has more pages than images, so the
     * position wraps: with 3 images, page 4 selects point 1.
     */
    public void setCurrentItem(int position) {
        if (count <= 0) {
            return;
        }
        int index = position % count;
        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            ((ImageView) pointLayout.getChildAt(i)).setImageResource(i == index ? selectedRes : normalRes);
        }
    }

    /**
     * Starts moving the pager forward, replacing a scroll already running.
     */
    public void startAutoScroll() {
        stopAutoScroll();
        timer = new Timer();
        timer.schedule(new AutoScrollTask(this), PERIOD, PERIOD);
    }

    public void stopAutoScroll() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
