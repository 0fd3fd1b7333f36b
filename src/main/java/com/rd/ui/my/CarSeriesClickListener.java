/*
 * Opens CarSeriesActivity for the brand in selectedCar, passed as decimal text under CAR_BRAND_ID;
 * the reply returns under request code 1009, and selectedCar must be non-null.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class CarSeriesClickListener implements View.OnClickListener {
    final MyCar2Activity activity;

    CarSeriesClickListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.context, CarSeriesActivity.class);
        intent.putExtra("CAR_BRAND_ID", activity.selectedCar.getErp_car_brand_id() + "");
        activity.startActivityForResult(intent, 1009);
    }
}
