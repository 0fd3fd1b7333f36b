/*
 * Opens the booking activity's time wheel each time the bound view is clicked.
 */
package com.rd.ui.home;

import android.view.View;

class BookPickerShowListener implements View.OnClickListener {
    
    final BookActivity activity;
    
    BookPickerShowListener(BookActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.timeWheel.show();
    }
}
