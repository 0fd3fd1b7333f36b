/*
 * Opens AddCarActivity and finishes MyCar2Activity, so going back from the add screen skips this
 * car screen.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

/**
 * 直接跳到添加车辆
 */
class TitleAddCarClickListener implements View.OnClickListener {

    final MyCar2Activity activity;

    TitleAddCarClickListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, AddCarActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
