/*
 * Puts a plate chosen in CarNumDialog into both the label and carData, removing every space in
 * each, so "AB 123" becomes "AB123" in both places.
 */
package com.rd.ui.my;

import com.rd.views.CarNumDialog;

class CarNumUpdateListener implements CarNumDialog.CarNumListener {
    private final CarNumInputListener owner;

    CarNumUpdateListener(CarNumInputListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCarNumSelected(String noText) {
        owner.activity.mTvCarNum.setText(noText.replaceAll(" ", ""));
        owner.activity.carData.setCar_no(noText.replaceAll(" ", ""));
    }
}
