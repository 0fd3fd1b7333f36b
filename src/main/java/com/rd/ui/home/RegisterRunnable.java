package com.rd.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Startup without a saved login: after a short stay on the start screen the user goes on to the
 * main screen as a guest.
 */
class RegisterRunnable implements Runnable {
    final LoadingActivity activity;

    RegisterRunnable(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // On the startup thread: wait there, then go on on the main thread.
            SystemClock.sleep(1000);
            activity.runOnUiThread(this);
            return;
        }
        activity.startActivity(new Intent(activity.context, MainActivity.class));
        activity.finish();
    }
}
