/*
 * Starts AddCar2Activity from MyCar3Activity with no extras, and this screen stays on the back
 * stack.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class MyCar3EmptyClickListener implements View.OnClickListener {
    final MyCar3Activity activity;

    MyCar3EmptyClickListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context,
                AddCar2Activity.class);
        activity.startActivity(intent);
    }
}
