/*
 * Handles the OK button of the info dialog shown from a goods item in StoreGoodFragment2. It opens
 * PerfectInfoActivity with the fragment's car number under "CARNO", then dismisses the dialog. The
 * fragment is reached through the item holder's adapter.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class PerfectInfoOkListener implements View.OnClickListener {
    final StoreGoodFragment2.GoodsSectionAdapter.GoodItemHolder holder;
    final TipSimpleDialog dialog;

    PerfectInfoOkListener(StoreGoodFragment2.GoodsSectionAdapter.GoodItemHolder holder,
                          TipSimpleDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(
                holder.adapter.fragment.mActivity,
                PerfectInfoActivity.class);
        intent.putExtra("CARNO",
                holder.adapter.fragment.carNo);
        holder.adapter.fragment
                .startActivity(intent);
        // The dialog is dismissed only after the new screen has been started.
        dialog.dismiss();
    }
}
