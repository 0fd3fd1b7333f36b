/*
 * Opens the address screen on click by starting AddressActivity from the held
 * AddressReceiveActivity, passing no extras.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

class AddressReceiveAddressClickListener implements View.OnClickListener {
    final AddressReceiveActivity activity;

    AddressReceiveAddressClickListener(AddressReceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddressActivity.class);
        activity.startActivity(intent);
    }
}
