/*
 * Opens the car model list for the series already held in carData, starting it for a result with
 * request code 1011.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class AddCar2ModelClickListener implements View.OnClickListener {
    private final AddCar2Activity activity;


    AddCar2ModelClickListener(AddCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, CarModelActivity.class);
        // Appending an empty string turns whatever the getter returns into a String extra, so a
        // series id of 42 is sent as "42".
        intent.putExtra("CAR_SERIES_ID", activity.carData.getErp_car_series_id() + "");
        activity.startActivityForResult(intent, 1011);
    }
}
