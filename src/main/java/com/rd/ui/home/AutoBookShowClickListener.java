/*
 * Opens AutoBookActivity's car picker on every click of the bound view, with no condition.
 */
package com.rd.ui.home;

import android.view.View;

class AutoBookShowClickListener implements View.OnClickListener{
    final AutoBookActivity activity;
    AutoBookShowClickListener(AutoBookActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.carPicker.show();
    }
}
