/*
 * Launches CarBrandActivity for a result; MyCar2Activity's onActivityResult gets the reply under
 * request code 1002, so the two values must stay in step.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class CarBrandClickListener implements View.OnClickListener {
    final MyCar2Activity activity;

    CarBrandClickListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, CarBrandActivity.class), 1002);
    }
}
