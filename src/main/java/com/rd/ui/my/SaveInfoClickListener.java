/*
 * Saves only when validateInput returns true; otherwise the tap does nothing here.
 */
package com.rd.ui.my;

import android.view.View;

class SaveInfoClickListener implements View.OnClickListener {
    final ModifyInfoActivity activity;

    SaveInfoClickListener(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.validateInput()) {
            activity.saveInfo();
        }
    }
}
