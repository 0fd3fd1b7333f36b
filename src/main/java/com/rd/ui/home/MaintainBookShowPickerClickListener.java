/*
 * Opens the car picker of the held MaintainBookActivity on click.
 */
package com.rd.ui.home;

import android.view.View;

class MaintainBookShowPickerClickListener implements View.OnClickListener {
    final MaintainBookActivity activity;

    MaintainBookShowPickerClickListener(MaintainBookActivity activity){this.activity = activity;}
    @Override
    public void onClick(View v) {
        activity.carPicker.show();
    }
}
