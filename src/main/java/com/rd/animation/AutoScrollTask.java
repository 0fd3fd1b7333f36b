/*
 * Timer tick that posts a ScrollTick to the banner's activity UI thread, doing nothing while the
 * activity is null.
 */
package com.rd.animation;

import java.util.TimerTask;

class AutoScrollTask extends TimerTask {
    final AutoScrollBanner banner;
    AutoScrollTask(final AutoScrollBanner host){
        banner = host;
    }
    @Override
    public void run() {
        if(banner.activity!=null){
            banner.activity.runOnUiThread(new ScrollTick(this));
        }
    }

}
