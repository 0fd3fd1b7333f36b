/*
 * Shows BookActivity's car wheel on every click of the bound view.
 */
package com.rd.ui.home;

import android.view.View;

class BookShowDialogListener implements View.OnClickListener{
    final BookActivity activity;
    BookShowDialogListener(BookActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.carWheel.show();
    }
}
