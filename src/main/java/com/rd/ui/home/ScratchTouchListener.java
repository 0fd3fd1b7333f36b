/*
 * Acts when the finger lifts from the scratch card. Once the scratched area reaches 5 or more, it
 * sends the doLockPrize request if the activity status is 4 or 2; for any other status it only
 * marks prizeWon.
 */
package com.rd.ui.home;

import android.view.MotionEvent;
import android.view.View;

/**
 * 奖品刮奖区域触摸事件
 */
class ScratchTouchListener implements View.OnTouchListener {
    
    final GuaGuaKaActivity activity;

    ScratchTouchListener(GuaGuaKaActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.mGgk.getArear();
            if (activity.mGgk.getArear() >= 5) {
                // Nothing happens until both the activity content and the store are loaded.
                if (activity.activityContent != null && activity.store != null) {
                    if (activity.activityContent.getStatus() == 4 || activity.activityContent.getStatus() == 2) {
                        activity.sendPrizeRequest("doLockPrize",true);
                    }else{
                        activity.prizeWon = true;
                    }
                }
            }
        }
        
        // Returning false leaves the event unconsumed, so the view still receives and handles the
        // touch itself.
        return false;
    }
}
