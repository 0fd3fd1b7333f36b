/*
 * Confirm listener for the missing-car dialog shown by the map store click. It opens the
 * profile-completion screen through the map fragment, then closes the dialog.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class PerfectInfoDialogListener2 implements View.OnClickListener{
    final MapStoreClickListener parent;
    final TipSimpleDialog dialog;

    PerfectInfoDialogListener2(MapStoreClickListener parent, TipSimpleDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The fragment is reached through the click listener's adapter owner.
        Intent i = new Intent(parent.owner.fragment.mainActivity, PerfectInfoActivity.class);
        parent.owner.fragment.startActivity(i);
        dialog.dismiss();

    }
}
