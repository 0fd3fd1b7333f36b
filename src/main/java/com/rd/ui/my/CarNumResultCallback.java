/*
 * Applies a number picked in CarNumDialog: the label shows it as given, while selectedCar stores
 * it with every space removed, so "AB 123" is shown as is and stored as "AB123".
 */
package com.rd.ui.my;

import com.rd.views.CarNumDialog;

class CarNumResultCallback implements CarNumDialog.CarNumListener {
    final CarNumClickListener task;

    CarNumResultCallback(CarNumClickListener task) {
        this.task = task;
    }

    public void onCarNumSelected(String carNo) {
        this.task.activity.mTvCarNum.setText(carNo);
        this.task.activity.selectedCar.setCar_no(carNo.replaceAll(" ", ""));
    }
}
