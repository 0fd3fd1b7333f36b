/*
 * Shows the cart booking screen's time picker each time the bound view is clicked.
 */
package com.rd.ui.home;

import android.view.View;

class CartBookPickerShowListener implements View.OnClickListener {
    
    final CartBookActivity activity;
    
    CartBookPickerShowListener(CartBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timePicker.show();
    }
}
