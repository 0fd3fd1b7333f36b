/*
 * Flips the wheel's light on each timer tick that CircleTimerTask posts, so the light blinks at
 * the timer's rate on the handler's thread.
 */
package com.rd.ui.home;

import android.os.Handler;
import android.os.Message;

class CircleBlinkHandler extends Handler {
    final CircleActivity activity;

    CircleBlinkHandler(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // timer tick: toggle the light
            case 5378084:
                // canSpin doubles as the blink phase: each tick inverts it together with the
                // light, so it alternates true and false tick by tick.
                if (activity.canSpin) {
                    activity.mIvLight.setSelected(true);
                    activity.canSpin = false;
                } else {
                    activity.mIvLight.setSelected(false);
                    activity.canSpin = true;
                }
                break;
            default:
                break;
        }
    }

}
