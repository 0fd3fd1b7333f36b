package com.rd.ui.mystore;

import android.view.View;

/**
 * The recharge way row (clickable only when topping up) opens the recharge way wheel.
 */
class ShowSalesClickListener implements View.OnClickListener {
    final PayCardActivity activity;

    ShowSalesClickListener(PayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.typePicker.show();
    }
}
