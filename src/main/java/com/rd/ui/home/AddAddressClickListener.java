/*
 * Opens AddressAddActivity from AddressActivity on click, launched for a result so AddressActivity
 * gets the outcome back under request code 1004.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

class AddAddressClickListener implements View.OnClickListener {
    final AddressActivity addressActivity;

    AddAddressClickListener(AddressActivity addressActivity) {
        this.addressActivity = addressActivity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(addressActivity, AddressAddActivity.class);
        addressActivity.startActivityForResult(intent, 1004);
    }
}
