/*
 * Copies the plate entered in CarNumDialog into the perfect-info screen's plate label unchanged,
 * spaces included.
 */
package com.rd.ui.my;

import com.rd.views.CarNumDialog;

class CarNumTextListener implements CarNumDialog.CarNumListener {

    private final PerfectInfoActivity.ViewClickListener owner;


    CarNumTextListener(PerfectInfoActivity.ViewClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCarNumSelected(String noText) {
        owner.activity.mTvCarNum.setText(noText);
    }
}
