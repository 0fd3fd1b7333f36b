/*
 * Each tap inverts mIvAgree's selected flag, which is the only agreement state this listener
 * keeps.
 */
package com.rd.ui.my;

import android.view.View;

class AgreeToggleListener implements View.OnClickListener {
    final LoginActivity activity;

    AgreeToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.mIvAgree.setSelected(!activity.mIvAgree.isSelected());
    }
}
