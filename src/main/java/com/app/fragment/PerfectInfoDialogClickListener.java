/*
 * Confirm button of the vehicle-info prompt raised by StoreItemBookClickListener: opens
 * PerfectInfoActivity from the fragment reached through the parent listener's holder, then
 * dismisses the dialog.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class PerfectInfoDialogClickListener implements View.OnClickListener {
    final StoreItemBookClickListener parentListener;
    final TipSimpleDialog dialog;

    PerfectInfoDialogClickListener(StoreItemBookClickListener parentListener, TipSimpleDialog dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The fragment is reached through the parent listener's holder, because this listener
        // keeps no fragment reference of its own.
        Intent intent = new Intent(parentListener.holder.fragment.activity, PerfectInfoActivity.class);
        parentListener.holder.fragment.startActivity(intent);
        dialog.dismiss();
    }
}
