/*
 * Writes a plate chosen in CarNumDialog back to MyCar3Activity.
 */
package com.rd.ui.my;

import com.rd.views.CarNumDialog;

class CarNumDialogCallback implements CarNumDialog.CarNumListener {

    final MyCar3CarNumClickListener listener;

    CarNumDialogCallback(MyCar3CarNumClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCarNumSelected(String result) {
        listener.activity.mTvCarNum.setText(result);
        // The view keeps the spaced text, while carData stores the plate with every space removed.
        listener.activity.carData.setCar_no(result.replaceAll(" ", ""));
    }
}
