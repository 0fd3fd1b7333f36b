/*
 * Advances the banner's ViewPager by one page from its current item; it runs on the UI thread.
 */
package com.rd.animation;

class ScrollTick implements Runnable {
    final AutoScrollTask task;
    ScrollTick(final AutoScrollTask host ){
        task = host;
    }
    @Override
    public void run() {

        task.banner.viewPager.setCurrentItem(task.banner.viewPager.getCurrentItem() + 1);
    }
}
