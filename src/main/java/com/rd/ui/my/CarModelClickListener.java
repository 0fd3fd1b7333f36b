/*
 * Opens CarModelActivity for the series already in selectedCar, sent as decimal text through
 * string concatenation (series 57 becomes "57"); the reply returns under request code 1011.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class CarModelClickListener implements View.OnClickListener {
    final MyCar2Activity activity;

    CarModelClickListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.context, CarModelActivity.class);
        intent.putExtra("CAR_SERIES_ID", activity.selectedCar.getErp_car_series_id() + "");
        activity.startActivityForResult(intent, 1011);
    }
}
