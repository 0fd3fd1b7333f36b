package com.rd.ui.my;

import android.view.View;

import com.rd.views.CarNumDialog;

class CarNumInputListener implements View.OnClickListener {
    final AddCar2Activity activity;

    CarNumInputListener(AddCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current plate text seeds the dialog. CarNumUpdateListener is given this listener.
        CarNumDialog carNumDialog = new CarNumDialog(activity.context, true,
                activity.mTvCarNum.getText().toString(),
                new CarNumUpdateListener(this));
        carNumDialog.show();
    }
}
