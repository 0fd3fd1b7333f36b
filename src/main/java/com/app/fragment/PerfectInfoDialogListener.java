/*
 * Confirm action of the no-car dialog from BookClickListener: it opens PerfectInfoActivity through
 * the booking listener's fragment, then closes the dialog.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class PerfectInfoDialogListener implements View.OnClickListener {
    final BookClickListener bookClickListener;
    final TipSimpleDialog dialog;

    PerfectInfoDialogListener(BookClickListener bookClickListener, TipSimpleDialog dialog) {
        this.bookClickListener = bookClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(bookClickListener.fragment.activity, PerfectInfoActivity.class);
        bookClickListener.fragment.startActivity(intent);
        dialog.dismiss();
    }
}
