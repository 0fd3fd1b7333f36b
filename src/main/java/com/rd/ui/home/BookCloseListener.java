/*
 * Closes BookActivity on click by finishing it; nothing else is saved or dismissed.
 */
package com.rd.ui.home;

import android.view.View;

class BookCloseListener implements View.OnClickListener{
    final BookActivity activity;
    BookCloseListener(BookActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
