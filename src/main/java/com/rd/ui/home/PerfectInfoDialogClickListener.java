/*
 * Confirm action of the complete-your-car dialog raised by BookServiceClickListener. It opens
 * PerfectInfoActivity from the parent listener's activity and then dismisses the dialog it was
 * handed.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class PerfectInfoDialogClickListener implements View.OnClickListener {
    final BookServiceClickListener parent;
    final TipSimpleDialog dialog;

    PerfectInfoDialogClickListener(BookServiceClickListener parent, TipSimpleDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.activity.context, PerfectInfoActivity.class);
        parent.activity.startActivity(intent);
        dialog.dismiss();
    }
}
