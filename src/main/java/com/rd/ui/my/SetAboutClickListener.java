/*
 * Opens the about screen from settings with a plain startActivity, so no result comes back.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

class SetAboutClickListener implements View.OnClickListener {
    private final SetActivity activity;

    SetAboutClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }
}
