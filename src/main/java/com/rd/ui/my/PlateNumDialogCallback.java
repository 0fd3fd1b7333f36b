/*
 * Writes a plate chosen in CarNumDialog back to MyCarActivity.
 */
package com.rd.ui.my;

import com.rd.views.CarNumDialog;

class PlateNumDialogCallback implements CarNumDialog.CarNumListener {

    final PlateNumEditListener listener;

    PlateNumDialogCallback(PlateNumEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCarNumSelected(String result) {
        listener.activity.mTvCarNum.setText(result);
        // The view keeps the spaced text, while carData gets the plate with every space removed.
        listener.activity.carData.setCar_no(result.replaceAll(" ", ""));
    }
}
