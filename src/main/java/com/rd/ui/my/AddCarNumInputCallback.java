/*
 * Applies a plate chosen in the dialog to the add-car screen's label and to carData.
 */
package com.rd.ui.my;

import com.rd.views.CarNumDialog;

class AddCarNumInputCallback implements CarNumDialog.CarNumListener {
    private final AddCarNumClickListener owner;

    AddCarNumInputCallback(AddCarNumClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCarNumSelected(String s) {
        owner.activity.mTvCarNum.setText(s);
        // The label keeps any spaces but the stored car_no drops all of them, so "AB 123" is shown
        // as typed and saved as "AB123".
        owner.activity.carData.setCar_no(s.replaceAll(" ", ""));
    }
}
