/*
 * Confirm handler for the prompt that CartBookSubmitClickListener shows when the chosen car has no
 * model id. It opens PerfectInfoActivity with the car number, then dismisses the prompt.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.PerfectInfoActivity;
import com.rd.views.TipSimpleDialog;

class CartBookPerfectInfoListener implements View.OnClickListener {
    
    /**
     * Kept to reach the CartBookActivity through the listener that built this prompt.
     */
    final CartBookSubmitClickListener parentListener;
    final TipSimpleDialog dialog;
    
    CartBookPerfectInfoListener(CartBookSubmitClickListener parentListener, TipSimpleDialog dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parentListener.activity.context, PerfectInfoActivity.class);
        intent.putExtra("CARNO", parentListener.activity.carNo);
        parentListener.activity.startActivity(intent);
        // The prompt is dismissed only after the new screen has been started.
        dialog.dismiss();
    }
}
