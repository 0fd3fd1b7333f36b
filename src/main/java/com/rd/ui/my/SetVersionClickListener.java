/*
 * Starts VersionActivity using the settings screen's context, without asking for a result.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class SetVersionClickListener implements View.OnClickListener {
    private final SetActivity activity;


    SetVersionClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, VersionActivity.class);
        activity.startActivity(intent);
    }
}
