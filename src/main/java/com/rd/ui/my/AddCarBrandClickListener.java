/*
 * Starts the car brand screen for a result from the add-car screen, using request code 1002, which
 * the activity's onActivityResult has to match.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class AddCarBrandClickListener implements View.OnClickListener {
    private final AddCarActivity activity;

    AddCarBrandClickListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                CarBrandActivity.class);
        activity.startActivityForResult(intent, 1002);
    }
}
