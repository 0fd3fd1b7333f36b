/*
 * Opens CarSeriesActivity from MyCar3Activity so the user can pick a series of the current brand.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class MyCar3SeriesClickListener implements View.OnClickListener {

    final MyCar3Activity activity;

    MyCar3SeriesClickListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent carSeries = new Intent(activity.context, CarSeriesActivity.class);
        // The brand id is sent as the string extra CAR_BRAND_ID, and the result returns under
        // request code 1009.
        carSeries.putExtra("CAR_BRAND_ID", activity.carData.getErp_car_brand_id() + "");
        activity.startActivityForResult(carSeries, 1009);
    }
}
