/*
 * Selects the male icon and clears the female one, so exactly one of the pair ends up selected.
 */
package com.rd.ui.my;

import android.view.View;

class MaleSelectListener implements View.OnClickListener {
    final ModifyInfoActivity activity;

    MaleSelectListener(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.mIvMale.setSelected(true);
        activity.mIvFemale.setSelected(false);
    }
}
