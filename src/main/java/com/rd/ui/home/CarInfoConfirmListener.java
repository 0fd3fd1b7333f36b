/*
 * Confirm-button handler for a TipSimpleDialog shown over BookActivity: a click starts
 * PerfectInfoActivity with BookActivity's carNo in the CARNO extra, then dismisses the dialog it
 * was built with.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class CarInfoConfirmListener implements View.OnClickListener {
    final BookActivity bookActivity;
    final TipSimpleDialog dialog;

    CarInfoConfirmListener(BookActivity bookActivity, TipSimpleDialog dialog) {
        this.bookActivity = bookActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(bookActivity.context, PerfectInfoActivity.class);
        intent.putExtra("CARNO", bookActivity.carNo);
        bookActivity.startActivity(intent);
        dialog.dismiss();
    }
}
