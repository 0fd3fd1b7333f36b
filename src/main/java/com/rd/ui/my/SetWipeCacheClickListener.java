/*
 * Opens WipeCacheActivity from settings with startActivity, leaving the settings screen beneath
 * it.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class SetWipeCacheClickListener implements View.OnClickListener {
    private final SetActivity activity;
    
    SetWipeCacheClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WipeCacheActivity.class);
        activity.startActivity(intent);
    }
}
