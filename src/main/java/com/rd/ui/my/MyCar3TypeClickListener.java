/*
 * Opens CarModelActivity from MyCar3Activity so the user can pick a model of the current series.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class MyCar3TypeClickListener implements View.OnClickListener {

    final MyCar3Activity activity;

    MyCar3TypeClickListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent carSeries = new Intent(activity.context,
                CarModelActivity.class);
        // Appending "" turns the series id into the string extra CAR_SERIES_ID, and the result
        // returns under request code 1011.
        carSeries.putExtra("CAR_SERIES_ID", activity
                .carData.getErp_car_series_id()
                + "");
        activity.startActivityForResult(carSeries,
                1011);
    }
}
