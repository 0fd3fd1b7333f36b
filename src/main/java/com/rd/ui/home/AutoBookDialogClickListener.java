/*
 * Opens AutoBookActivity's service picker on click, but only when the activity was reached from
 * the map (fromMap); otherwise the click does nothing.
 */
package com.rd.ui.home;

import android.view.View;

class AutoBookDialogClickListener implements View.OnClickListener{
    final AutoBookActivity activity;
    AutoBookDialogClickListener(AutoBookActivity activity){
        this.activity = activity;

    }
    @Override
    public void onClick(View v) {
        if (activity.fromMap) {
            activity.servicePicker.show();
        }
    }
}
