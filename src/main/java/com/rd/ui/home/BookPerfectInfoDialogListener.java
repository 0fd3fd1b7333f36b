/*
 * Confirm handler for the prompt that BookSubmitClickListener shows when the chosen car has no
 * model id. It opens PerfectInfoActivity with the booking's car number under the "CARNO" extra,
 * then dismisses the prompt.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class BookPerfectInfoDialogListener implements View.OnClickListener {

    /**
     * Gives access to the BookActivity through the submit listener that built the prompt.
     */
    final BookSubmitClickListener parentListener;
    final TipSimpleDialog dialog;
    
    BookPerfectInfoDialogListener(BookSubmitClickListener parentListener, TipSimpleDialog dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parentListener.activity.context, PerfectInfoActivity.class);
        intent.putExtra("CARNO", parentListener.activity.carNo);
        parentListener.activity.startActivity(intent);
        dialog.dismiss();
    }
}
