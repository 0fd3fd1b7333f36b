/*
 * Ends the process with System.exit(0) when the crash dialog's button is clicked, whatever button
 * index is passed.
 */
package com.rd.ui;

import android.content.DialogInterface;

class ExitOnClickListener implements DialogInterface.OnClickListener {

    final CrashReporter reporter;

    ExitOnClickListener(CrashReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
