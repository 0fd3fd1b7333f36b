/*
 * Shows the activity's shared tip dialog again when AutoWashReceiver's delayed post runs.
 */
package com.rd.ui;

class ShowDialogRunnable implements Runnable {
    final AutoWashReceiver owner;

    ShowDialogRunnable(AutoWashReceiver receiver) {
        this.owner = receiver;
    }

    @Override
    public void run() {
        owner.activity.tipDialog.show();
    }
}
