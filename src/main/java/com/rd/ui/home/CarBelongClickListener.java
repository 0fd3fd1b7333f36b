/*
 * Opens CarBelongActivity from registration with request code 1000, so the registration screen can
 * recognize that result when it comes back.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.CarBelongActivity;

class CarBelongClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    CarBelongClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CarBelongActivity.class);
        activity.startActivityForResult(intent, 1000);
    }
}
