/*
 * Selects the female icon and clears the male one, so the pair acts as a single choice.
 */
package com.rd.ui.my;

import android.view.View;

class FemaleSelectListener implements View.OnClickListener {
    final ModifyInfoActivity activity;

    FemaleSelectListener(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.mIvMale.setSelected(false);
        activity.mIvFemale.setSelected(true);
    }
}
