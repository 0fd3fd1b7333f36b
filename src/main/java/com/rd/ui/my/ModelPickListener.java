/*
 * Opens CarModelActivity from MyCarActivity so the user can pick a model of the current series.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class ModelPickListener implements View.OnClickListener {

    final MyCarActivity activity;

    ModelPickListener(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent carSeries = new Intent(activity.context, CarModelActivity.class);
        // The series id is sent as the string extra CAR_SERIES_ID, and the result arrives under
        // request code 1011.
        carSeries.putExtra("CAR_SERIES_ID", activity.carData.getErp_car_series_id() + "");
        activity.startActivityForResult(carSeries, 1011);
    }
}
