/*
 * Opens CarSeriesActivity from MyCarActivity so the user can pick a series of the current brand.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class SeriesPickListener implements View.OnClickListener {

    final MyCarActivity activity;

    SeriesPickListener(MyCarActivity activity) {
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
