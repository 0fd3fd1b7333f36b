/*
 * Hides the soft keyboard first, then submits the new car only when isInputValid passes; otherwise
 * the click sends nothing.
 */
package com.rd.ui.my;

import android.view.View;

class AddCarSaveClickListener implements View.OnClickListener {
    private final AddCarActivity activity;

    AddCarSaveClickListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideSoftKeyboard();

        if (activity.isInputValid()) {
            activity.submitAddCar();
        }
    }
}
