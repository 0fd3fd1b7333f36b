/*
 * Opens a CarNumDialog seeded with the plate currently shown in MyCar3Activity.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.views.CarNumDialog;

class MyCar3CarNumClickListener implements View.OnClickListener {
    final MyCar3Activity activity;

    MyCar3CarNumClickListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // CarNumDialogCallback receives this listener so it can reach the activity and write the
        // chosen plate back.
        CarNumDialog carNumDialog = new CarNumDialog(activity.context, true, activity.mTvCarNum.getText().toString(), new CarNumDialogCallback(this));
        carNumDialog.show();
    }
}
