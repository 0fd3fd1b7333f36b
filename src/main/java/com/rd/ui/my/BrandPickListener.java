/*
 * Opens CarBrandActivity from MyCarActivity so the user can pick a car brand.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class BrandPickListener implements View.OnClickListener {

    final MyCarActivity activity;

    BrandPickListener(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent carBrand = new Intent(activity, CarBrandActivity.class);
        // The picked result comes back to the activity's onActivityResult with request code 1002.
        activity.startActivityForResult(carBrand, 1002);
    }
}
