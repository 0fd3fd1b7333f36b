/*
 * Shows the activity's ownership picker; the selection goes to whatever listener that picker was
 * built with.
 */
package com.rd.ui.my;

import android.view.View;

class AddCarPlateDialogClickListener implements View.OnClickListener {
    private final AddCarActivity activity;
    
    AddCarPlateDialogClickListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ownershipPicker.show();
    }
}
