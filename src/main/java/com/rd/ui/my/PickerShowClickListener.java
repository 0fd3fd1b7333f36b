/*
 * Shows optionPicker; unlike the date pickers, no target index is recorded.
 */
package com.rd.ui.my;

import android.view.View;

class PickerShowClickListener implements View.OnClickListener {
    final MyCar2Activity activity;

    PickerShowClickListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.optionPicker.show();
    }
}
