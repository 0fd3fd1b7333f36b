/*
 * Opens the car series list for the brand already held in carData, starting it for a result with
 * request code 1009.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class AddCar2SeriesClickListener implements View.OnClickListener {
    private final AddCar2Activity activity;
    
    AddCar2SeriesClickListener(AddCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, CarSeriesActivity.class);
        // The brand id is concatenated with an empty string so the extra is always a String, for
        // example 7 becomes "7".
        intent.putExtra("CAR_BRAND_ID", activity.carData.getErp_car_brand_id() + "");
        activity.startActivityForResult(intent, 1009);
    }
}
