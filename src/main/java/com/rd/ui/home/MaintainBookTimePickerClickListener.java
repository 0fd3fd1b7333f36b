/*
 * Opens the booking time picker of the held MaintainBookActivity on click.
 */
package com.rd.ui.home;

import android.view.View;

class MaintainBookTimePickerClickListener implements View.OnClickListener {
    final MaintainBookActivity activity;

    MaintainBookTimePickerClickListener(MaintainBookActivity activity){this.activity = activity;}
    @Override
    public void onClick(View v) {
        activity.timePicker.show();
    }
}
