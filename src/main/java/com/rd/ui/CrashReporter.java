/*
 * Runs on its own thread to report a crash and end the process. With an activity open, it shows
 * the stored stack trace in a non-cancelable dialog whose button exits; otherwise it toasts, logs
 * the trace and exits after 2000 ms.
 */
package com.rd.ui;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.rd.util.ToastUtils;
import com.rd.customer.R;

class CrashReporter implements Runnable {

    final CrashHandler crashHandler;

    CrashReporter(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void run() {
        // Prepare gives this new thread a Looper, which the dialog, toast and Handler need; loop
        // at the end keeps the thread alive until the process exits.
        Looper.prepare();
        if (RdApplication.activities.size() > 0) {
            new AlertDialog.Builder(crashHandler.application.getTopActivity())
                    .setTitle(R.string.app_name)
                    .setMessage(crashHandler.stackTrace)
                    .setPositiveButton("确定", new ExitOnClickListener(this))
                    .setCancelable(false).show();
        } else {
            ToastUtils.showShortToast(RdApplication.instance, "程序异常需要重启");
            Log.e("rdkj", crashHandler.stackTrace);
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(0);
                }
            }, 2000);
        }
        Looper.loop();
    }

}
