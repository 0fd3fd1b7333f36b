/*
 * Shows BookActivity's service wheel on click, but only when the activity came from the map
 * (fromMap); otherwise the click is ignored.
 */
package com.rd.ui.home;

import android.view.View;

class BookDialogClickListener implements View.OnClickListener{
    final BookActivity activity;
    BookDialogClickListener(BookActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.fromMap) {
            activity.serviceWheel.show();
        }
    }
}
