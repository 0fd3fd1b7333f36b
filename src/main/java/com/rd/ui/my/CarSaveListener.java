/*
 * Save button for MyCarActivity: clears errors, validates with validateInput, and calls
 * saveCarInfo only when validation passes.
 */
package com.rd.ui.my;

import android.view.View;

class CarSaveListener implements View.OnClickListener {

    final MyCarActivity activity;

    CarSaveListener(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearErrors();
        if (!activity.validateInput()) {
            return;
        }

        activity.saveCarInfo();
    }
}
