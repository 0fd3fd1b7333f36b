/*
 * Does the same as CarInfoConfirmListener but reaches BookActivity through the CarPickerListener
 * that created it: a click starts PerfectInfoActivity with carNo as the CARNO extra, then
 * dismisses its own dialog.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class CarPerfectDialogListener implements View.OnClickListener {
    final CarPickerListener carPickerListener;
    final TipSimpleDialog dialog;

    CarPerfectDialogListener(CarPickerListener carPickerListener, TipSimpleDialog dialog) {
        this.carPickerListener = carPickerListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(carPickerListener.bookActivity.context, PerfectInfoActivity.class);
        intent.putExtra("CARNO", carPickerListener.bookActivity.carNo);
        carPickerListener.bookActivity.startActivity(intent);
        dialog.dismiss();
    }
}
