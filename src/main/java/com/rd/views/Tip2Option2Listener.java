/*
 * Posts Amount(2) on the default EventBus, then dismisses the Tip2Dialog; the option listeners
 * differ only in the number posted.
 */
package com.rd.views;

import android.view.View;

import com.rd.event.Amount;

import de.greenrobot.event.EventBus;

class Tip2Option2Listener implements View.OnClickListener {
    final Tip2Dialog dialog;

    Tip2Option2Listener(Tip2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new Amount(2));
        dialog.dismiss();
    }
}
