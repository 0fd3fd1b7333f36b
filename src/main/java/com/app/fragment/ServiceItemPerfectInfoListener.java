/*
 * Confirm button of the prompt ServiceItemClickListener2 shows when a member with no car entries
 * taps an item to book: opens PerfectInfoActivity, then dismisses the dialog.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class ServiceItemPerfectInfoListener implements View.OnClickListener {
    final ServiceItemClickListener2 parent;
    final TipSimpleDialog dialog;

    ServiceItemPerfectInfoListener(ServiceItemClickListener2 parent, TipSimpleDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // No CARNO extra is sent here, unlike the two cart prompts' listeners.
        Intent intent = new Intent(parent.fragment.activity, PerfectInfoActivity.class);
        parent.fragment.startActivity(intent);
        dialog.dismiss();
    }
}
