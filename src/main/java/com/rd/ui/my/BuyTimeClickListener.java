/*
 * Opens the expiry date picker with no title and sets index to tv_car_buytime, marking that view
 * as the one the chosen date belongs to.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

class BuyTimeClickListener implements View.OnClickListener {
    final MyCar2Activity activity;

    BuyTimeClickListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.expiryDatePicker.setTitle((String) null);
        activity.expiryDatePicker.show();
        activity.index = R.id.tv_car_buytime;
    }
}
