/*
 * Closes the booking screen on click by finishing the held MaintainBookActivity.
 */
package com.rd.ui.home;

import android.view.View;

class MaintainBookBackClickListener implements View.OnClickListener {
    final MaintainBookActivity activity;

    MaintainBookBackClickListener(MaintainBookActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
