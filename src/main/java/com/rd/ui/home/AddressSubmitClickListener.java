/*
 * Sends the typed name, phone and address back to the calling screen and closes the form, but only
 * when the input passes validation.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

/**
 * 地址提交事件
 */
class AddressSubmitClickListener implements View.OnClickListener {
    
    final AddressAddActivity activity;

    AddressSubmitClickListener(AddressAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Invalid input leaves the form open and returns nothing; validateInput decides what
        // counts as invalid.
        if (activity.validateInput()) {
            Intent data = new Intent();
            data.putExtra("address_name", activity.mEtName.getText().toString());
            data.putExtra("address_phone", activity.mEtPhone.getText().toString());
            data.putExtra("address_address", activity.mEtAddress.getText().toString());
            // The caller recognises this result by result code 1005 and reads the three address_
            // extras.
            activity.setResult(1005, data);
            activity.finish();
        }
    }
}
