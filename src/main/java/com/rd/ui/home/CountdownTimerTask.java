/*
 * Runs on the Timer's background thread and posts each tick to the UI thread, where views must be
 * changed.
 */
package com.rd.ui.home;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final RegisterActivity activity;

    CountdownTimerTask(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new CountdownRunnable(this));
    }
}
