/*
 * Marks the shown car as the default car on MyCar3Activity and saves it.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

/**
 * 设置默认车辆
 */
class MyCar3PrimaryClickListener implements View.OnClickListener {

    final MyCar3Activity activity;

    MyCar3PrimaryClickListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.primaryFlag = "1";
        activity.mTvCarPrimary.setText("默认车辆");
        activity.mTvCarPrimary.setTextColor(activity.getResources().getColor(R.color.text_city));
        // A non-blank primaryFlag makes MyCar3SaveCallback record primaryCarId, and enabled false
        // skips the follow-up query.
        activity.enabled = false;
        activity.saveCarInfo();
    }
}
