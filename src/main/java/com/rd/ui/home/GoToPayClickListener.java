/*
 * Opens PayActivity from the receiving address screen. No extras are attached, so the pay screen
 * gets no address data from this intent.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

class GoToPayClickListener implements View.OnClickListener {
    final AddressReceiveActivity activity;

    GoToPayClickListener(AddressReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PayActivity.class);
        activity.startActivity(intent);
    }
}
