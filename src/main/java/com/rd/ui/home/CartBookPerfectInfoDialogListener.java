/*
 * Confirm handler for a prompt on the cart booking screen. It opens PerfectInfoActivity with the
 * screen's car number under "CARNO", then dismisses the prompt. It holds the activity directly,
 * not through a submit listener.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class CartBookPerfectInfoDialogListener implements View.OnClickListener {
    
    final CartBookActivity activity;
    final TipSimpleDialog dialog;
    
    CartBookPerfectInfoDialogListener(CartBookActivity activity, TipSimpleDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, PerfectInfoActivity.class);
        intent.putExtra("CARNO", activity.carNo);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
