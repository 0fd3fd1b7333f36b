/*
 * Handles uncaught exceptions by saving the stack trace as text, starting a CrashReporter thread
 * that shows or logs it, and then logging the exception itself.
 */
package com.rd.ui;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

class CrashHandler implements Thread.UncaughtExceptionHandler {

    final RdApplication application;
    String stackTrace;

    CrashHandler(RdApplication application) {
        this.application = application;
        stackTrace = "";
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        // The trace is stored before the thread starts because CrashReporter reads this field.
        stackTrace = writer.toString();
        new Thread(new CrashReporter(this)).start();
        Log.e("rdkj", ex.getMessage(), ex);
    }

}
