/*
 * Confirm button of the prompt ServiceItemClickListener2 shows when the selected car has no model
 * id: opens PerfectInfoActivity with the fragment's carNo, then dismisses the dialog.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class ServiceItemCarNoListener implements View.OnClickListener {
    final ServiceItemClickListener2 parent;
    final TipSimpleDialog dialog;

    ServiceItemCarNoListener(ServiceItemClickListener2 parent, TipSimpleDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.fragment.activity, PerfectInfoActivity.class);
        // carNo goes under the CARNO key; ServiceItemPerfectInfoListener opens the same screen
        // without it.
        intent.putExtra("CARNO", parent.fragment.carNo);
        parent.fragment.startActivity(intent);
        dialog.dismiss();
    }
}
