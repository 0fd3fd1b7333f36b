/*
 * Click handler that calls renameGroup only after validateGroupName returns true, so an invalid
 * name sends no rename.
 */
package com.rd.ui.online;

import android.view.View;

class GroupDetailClickListener2 implements View.OnClickListener {
    final GroupDetailActivity activity;

    GroupDetailClickListener2(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateGroupName()) {
            activity.renameGroup();
        }
    }
}
