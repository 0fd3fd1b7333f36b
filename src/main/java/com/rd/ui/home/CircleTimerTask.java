/*
 * Posts the blink tick from the Timer's background thread to the activity's handler, so the view
 * changes run on the handler's thread.
 */
package com.rd.ui.home;

import java.util.TimerTask;

class CircleTimerTask extends TimerTask {
    final CircleActivity activity;

    CircleTimerTask(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // tick message handled by CircleBlinkHandler
        activity.handler.sendEmptyMessage(5378084);
    }

}
