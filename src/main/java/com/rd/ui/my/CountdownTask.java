/*
 * Runs on the Timer thread and hands each tick to the UI thread, where the views must be changed.
 */
package com.rd.ui.my;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final LoginActivity activity;

    CountdownTask(LoginActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.runOnUiThread(new CountdownTick(this));
    }
}
