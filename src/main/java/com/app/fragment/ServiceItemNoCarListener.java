/*
 * Confirm button of the prompt ServiceItemClickListener2 shows when there is no car list: opens
 * PerfectInfoActivity with the fragment's carNo, then dismisses the dialog, doing the same as
 * ServiceItemCarNoListener.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class ServiceItemNoCarListener implements View.OnClickListener {
    final ServiceItemClickListener2 parent;
    final TipSimpleDialog dialog;

    ServiceItemNoCarListener(ServiceItemClickListener2 parent, TipSimpleDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.fragment.activity, PerfectInfoActivity.class);
        // carNo goes under the CARNO key, as in ServiceItemCarNoListener.
        intent.putExtra("CARNO", parent.fragment.carNo);
        parent.fragment.startActivity(intent);
        dialog.dismiss();
    }
}
