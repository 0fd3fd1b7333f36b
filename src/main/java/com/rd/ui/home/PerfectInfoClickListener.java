/*
 * Confirm action of the missing car info dialog raised by ConfirmClickListener. It reaches the pay
 * screen through that listener, opens PerfectInfoActivity and then dismisses the dialog.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class PerfectInfoClickListener implements View.OnClickListener {
    final ConfirmClickListener checkout;
    final TipSimpleDialog dialog;

    PerfectInfoClickListener(ConfirmClickListener checkout, TipSimpleDialog dialog) {
        this.checkout = checkout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(checkout.activity.context, PerfectInfoActivity.class);
        checkout.activity.startActivity(intent);
        dialog.dismiss();
    }
}
