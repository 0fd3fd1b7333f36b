/*
 * Closes the Tip2Dialog without posting any Amount event, unlike the option listeners.
 */
package com.rd.views;

import android.view.View;

class Tip2CloseListener implements View.OnClickListener {
    final Tip2Dialog dialog;

    Tip2CloseListener(Tip2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
