/*
 * Opens a CarNumDialog seeded with MyCarActivity's current plate text.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.views.CarNumDialog;

class PlateNumEditListener implements View.OnClickListener {

    final MyCarActivity activity;

    PlateNumEditListener(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // PlateNumDialogCallback takes this listener so it can reach the activity when a plate is
        // chosen.
        CarNumDialog carNumDialog = new CarNumDialog(activity.context, true,
                activity.mTvCarNum.getText().toString(), new PlateNumDialogCallback(this));
        carNumDialog.show();
    }
}
