package com.rd.ui.home;

import android.content.Intent;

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
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            return;
        }
        activity.startActivity(new Intent(activity.context, MainActivity.class));
        activity.finish();
    }
}
