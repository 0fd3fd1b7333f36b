/*
 * Opens AddCar2Activity from MyCar3Activity only when carNumbers is non-empty; with no cars the
 * click does nothing.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

/**
 * 添加车辆
 */
class MyCar3RightClickListener implements View.OnClickListener {

    final MyCar3Activity activity;

    MyCar3RightClickListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.carNumbers.size() > 0) {
            Intent intent = new Intent(activity.context,
                    AddCar2Activity.class);
            activity.startActivity(intent);
        }
    }
}
