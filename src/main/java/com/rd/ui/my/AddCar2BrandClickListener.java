/*
 * Opens the car brand picker from the second add-car screen with request code 1002, so the chosen
 * brand comes back through the activity's onActivityResult, which must check that same code.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class AddCar2BrandClickListener implements View.OnClickListener {
    private final AddCar2Activity activity;

    AddCar2BrandClickListener(AddCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CarBrandActivity.class);
        activity.startActivityForResult(intent, 1002);
    }
}
