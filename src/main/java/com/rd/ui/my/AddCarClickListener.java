/*
 * Switches from MyCar2Activity to AddCarActivity; finish() takes the current screen off the back
 * stack, so leaving the new screen does not return here.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class AddCarClickListener implements View.OnClickListener {
    final MyCar2Activity activity;

    AddCarClickListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.context, AddCarActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
